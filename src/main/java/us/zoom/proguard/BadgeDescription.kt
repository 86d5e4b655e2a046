package us.zoom.proguard

/** What a navigation badge says to accessibility services. */
sealed class BadgeDescription {
    /** A description given by the app instead of the badge's count. */
    class Custom(val description: CharSequence) : BadgeDescription()
}
