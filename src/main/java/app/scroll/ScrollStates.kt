package app.scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * The date picker's snap helper as its scroll listener reads it (the library keeps it private): the
 * gravity it snaps to and its listener, which holds the day picker.
 */
class GravitySnapState(@JvmField val gravity: Int, @JvmField val snapListener: SnapListener?) {
    /**
     * The day picker, kept as an untyped reference.
     */
    class SnapListener(@JvmField val dayPickerView: Any)
}

/**
 * A list's fast scroller as its scroll listener updates it (RecyclerView keeps its own private): which
 * bars are needed, the thumbs' centers and lengths, and its state (0 hidden, 1 visible).
 */
abstract class FastScroller(@JvmField val mRecyclerView: RecyclerView, @JvmField val mScrollbarMinimumRange: Int) {
    /**
     * The list's size as last recorded; both are 0 before anything records it.
     */
    @JvmField var mRecyclerViewWidth = 0
    @JvmField var mRecyclerViewHeight = 0
    /**
     * Both start false, so no bar counts as needed yet.
     */
    @JvmField var mNeedVerticalScrollbar = false
    @JvmField var mNeedHorizontalScrollbar = false
    @JvmField var mVerticalThumbCenterY = 0
    @JvmField var mVerticalThumbHeight = 0
    @JvmField var mHorizontalThumbCenterX = 0
    @JvmField var mHorizontalThumbWidth = 0
    /**
     * Starts at 0, hidden.
     */
    @JvmField var mState = 0

    abstract fun setState(state: Int)
}
