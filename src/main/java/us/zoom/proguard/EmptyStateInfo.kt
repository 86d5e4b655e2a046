package us.zoom.proguard

/** The fax history's empty state: its title, message and picture. */
data class EmptyStateInfo(val title: String, val message: String, val iconRes: Int)
