package us.zoom.proguard

/** The phone banner's name for [DensityUtils]. */
typealias DimensionUtils = DensityUtils
