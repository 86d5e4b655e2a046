package us.zoom.uicommon.widget.recyclerview

/** A list whose range removal is open to its users. */
class RangeRemoveList<T> : ArrayList<T>() {
    /**
     * Opens ArrayList's protected removeRange. fromIndex is inclusive and toIndex exclusive.
     */
    public override fun removeRange(fromIndex: Int, toIndex: Int) = super.removeRange(fromIndex, toIndex)
}
