package us.zoom.proguard

/** What a prism bottom sheet says to accessibility services when it settles in a state. */
interface StateAnnouncement {
    /**
     * Each description must be non-null text.
     */
    fun collapsedDescription(): CharSequence
    fun expandedDescription(): CharSequence
    fun hiddenDescription(): CharSequence
    fun halfExpandedDescription(): CharSequence
}
