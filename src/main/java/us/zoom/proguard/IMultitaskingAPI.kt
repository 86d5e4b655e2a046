package us.zoom.proguard

/**
 * The multitasking module's API: where its data comes from.
 */
interface IMultitaskingAPI {
    fun getDataSource(): IMultitaskingDataSource
}
