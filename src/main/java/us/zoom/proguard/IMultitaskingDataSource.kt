package us.zoom.proguard

/**
 * Source of the multitasking module's data.
 */
interface IMultitaskingDataSource
