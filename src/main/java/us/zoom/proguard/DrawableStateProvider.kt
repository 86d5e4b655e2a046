package us.zoom.proguard

/** The drawable states that prism checkable controls merge into their own. */
object DrawableStateProvider {
    /**
     * Shared arrays: changing one changes the state of every control that merges it.
     */
    private val CHECKABLE = intArrayOf(android.R.attr.state_checkable)
    private val CHECKED = intArrayOf(android.R.attr.state_checked)

    @JvmStatic
    fun checkableStateSet(): IntArray = CHECKABLE

    @JvmStatic
    fun checkedStateSet(): IntArray = CHECKED
}
