package us.zoom.proguard

/** The multitasking module's use case, on its data source. */
class MultitaskingUseCase(private val dataSource: MultitaskingDataSource)
