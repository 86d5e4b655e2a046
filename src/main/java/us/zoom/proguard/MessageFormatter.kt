package us.zoom.proguard

/** The phone bridges' other name for [TextFormatter]. */
typealias MessageFormatter = TextFormatter
