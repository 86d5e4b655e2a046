package us.zoom.proguard

/**
 * The meeting's source of multitasking data.
 */
open class MultitaskingDataSource : IMultitaskingDataSource
