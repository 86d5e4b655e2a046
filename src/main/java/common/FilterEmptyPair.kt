package common

/** A row kind of the prism table list: its view type and the layout its rows are inflated from. */
data class FilterEmptyPair(val viewType: Int, val layoutRes: Int)
