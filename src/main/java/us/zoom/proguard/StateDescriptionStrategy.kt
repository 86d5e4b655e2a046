package us.zoom.proguard

/** The wording a prism checkable control gives for its checked state. */
fun interface StateDescriptionStrategy {
    /**
     * May return null; callers receive it as is.
     */
    fun describe(checked: Boolean): CharSequence?
}
