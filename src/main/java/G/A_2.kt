package G

/** The pages kept around the current one: a window of [window] pages, widened by [extra] on each side. */
class A_2(var page: Int, val window: Int, val extra: Int)
