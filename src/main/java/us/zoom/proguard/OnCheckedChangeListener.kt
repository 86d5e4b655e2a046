package us.zoom.proguard

/** Told when a prism checkable control changes its checked state. */
fun interface OnCheckedChangeListener {
    /**
     * Receives only the new state; the control itself is not passed.
     */
    fun onCheckedChanged(isChecked: Boolean)
}
