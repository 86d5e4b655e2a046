package us.zoom.proguard

/** The fax history's last row: more is loading, or [isNoMore] when the list is complete. */
data class EndOfListItem(val isNoMore: Boolean)
