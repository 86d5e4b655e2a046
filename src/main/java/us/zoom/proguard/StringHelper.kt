package us.zoom.proguard

/** The string checks are [ObjectUtils]'. */
typealias StringHelper = ObjectUtils
