package us.zoom.proguard

/** The data source used while no meeting provides one: it holds nothing. */
class EmptyMultitaskingDataSource : MultitaskingDataSource()
