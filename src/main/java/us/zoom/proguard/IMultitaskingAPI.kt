package us.zoom.proguard

/**
 * The multitasking module's API: where its data comes from.
 */
interface IMultitaskingAPI {
    /**
     * Any source may be returned here; dataSource() gives null unless it is a
     * MultitaskingDataSource.
     */
    fun getDataSource(): IMultitaskingDataSource

    /** The data source as the multitasking container uses it, if it is the meeting's. */
    fun dataSource(): MultitaskingDataSource? = getDataSource() as? MultitaskingDataSource
}
