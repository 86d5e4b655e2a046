package us.zoom.proguard

/** The multitasking container's top bar (a view): its title and button listeners. */
interface IMultitaskingBottomSheetTopBar {
    fun getTopBarTitle(): String?

    fun addTopBarListener(listener: IMultitaskingTopBarListener?)

    /**
     * Pass the same listener instance that was added; null is accepted.
     */
    fun removeTopBarListener(listener: IMultitaskingTopBarListener?)

    fun initView()

    fun refresh()
}
