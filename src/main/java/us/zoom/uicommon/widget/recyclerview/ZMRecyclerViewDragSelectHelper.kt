package us.zoom.uicommon.widget.recyclerview

import android.graphics.Rect
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import androidx.annotation.IntDef
import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.math.abs

/**
 * An item touch event listener for `RecyclerView` that lets the user drag a finger
 * along items to toggle their selection.
 *
 * First, this class waits until the user, after pressing down on an item, moves
 * the finger past the touch slop, before it starts a drag selection.
 *
 * After that, the user can drag along items to select/deselect them
 * depending on the initial selection state of the chosen item, without lifting the
 * finger. In order to facilitate easy "swiping", dragging a finger near the top or
 * bottom edge of the `RecyclerView` will trigger auto scrolling for the list until
 * the finger leaves the edge or the user releases the touch.
 *
 * @property selectionBounds will limit where a user can press down to trigger selection.
 * This can be used to limit selection to a certain region.
 */
class ZMRecyclerViewDragSelectHelper(
    private val recyclerView: RecyclerView,
    private val selectionHandler: SelectionHandler
) : RecyclerView.OnItemTouchListener {
    /**
     * Denotes whether the listener is actively listening for drag selection.  If this
     * is set to false, even if dragging/auto scrolling are currently active, nothing
     * will occur.
     */
    var enabled = false

    /**
     * Denotes whether dragging the finger outside top/bottom edge of the RecyclerView
     * should trigger auto scrolling.  By default, this behavior is enabled.
     */
    var edgeScrollEnabled = true

    /*
     * Stores whether the user is currently drag selecting (including auto scroll).
     */
    private var dragging = false

    /*
     * Store initial touch down (x, y), which is used to detect when the finger
     * has moved past the touch slop.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    var selectionBounds: Rect? = null

    /*
     * Defines the selection state for the dragged range, as returned by the
     * selection handler for the start position.
     */
    private var selectionState = TYPE_NONE

    /*
     * Distance scrolled per auto scroll step, derived from how far the finger
     * is inside the top or bottom edge region.
     */
    private var scrollSpeed = 0

    /*
     * This is the position that the user starts the drag selection on,
     * used as the start of the selected range.
     */
    private var startPosition = RecyclerView.NO_POSITION

    /**
     * Y limits of the auto scroll regions in RecyclerView coordinates, set by computeEdges.
     */
    private var topEdge = -1
    private var bottomEdge = -1
    private var scrollingUp = false
    private var scrollingDown = false
    private val touchSlop: Int
    private val autoScrollRunnable = AutoScrollRunnable()
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        computeEdges()
    }

    /**
     * We need to know when the user starts a drag selection,
     * and about the item selection state so we can conditionally
     * intercede and handle the touch events.
     */
    interface SelectionHandler {
        @ActionType
        fun getSelectionType(@IntRange(from = 0) position: Int): Int
        fun onStart()
        fun onCancel()
        fun selectRange(
            @IntRange(from = 0) start: Int,
            @IntRange(from = 0) end: Int,
            @ActionType selectState: Int
        )
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(TYPE_NONE, TYPE_SELECT, TYPE_DESELECT)
    annotation class ActionType

    init {
        // Touch slop is read once, from the RecyclerView's own context, so it matches the density
        // of that view.
        touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
    ): Boolean {
        if (!enabled) {
            return false
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val bounds = selectionBounds
                // Bounds are inclusive on all four sides; a null selectionBounds accepts a press
                // anywhere in the list.
                if (bounds == null || (e.x >= bounds.left && e.x <= bounds.right && e.y >= bounds.top && e.y <= bounds.bottom)) {
                    val pos = findPositionUnderTouch(e)
                    if (pos != RecyclerView.NO_POSITION) {
                        touchDownX = e.x
                        touchDownY = e.y
                        startPosition = pos
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (startPosition != RecyclerView.NO_POSITION) {
                    // Slop is checked on either axis, so a mostly horizontal move also starts a
                    // drag. Until then this returns false and RecyclerView keeps handling taps and
                    // flings.
                    if (abs(e.x - touchDownX) > touchSlop || abs(e.y - touchDownY) > touchSlop) {
                        selectionState = selectionHandler.getSelectionType(startPosition)
                        // A TYPE_NONE answer leaves startPosition set, so every later move past
                        // the slop asks the handler again until UP or CANCEL.
                        if (selectionState != TYPE_NONE) {
                            dragging = true
                            selectionHandler.onStart()
                            // The start item is selected at once so that it changes state even if
                            // the finger never reaches another item.
                            selectionHandler.selectRange(startPosition, startPosition, selectionState)
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> reset()
        }
        // Returning true once dragging starts makes RecyclerView send the rest of the gesture to
        // onTouchEvent instead of scrolling itself.
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Turning enabled off mid-drag drops later events, but any posted auto scroll keeps
        // running until reset.
        if (!enabled || !dragging) {
            return
        }
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val pos = findPositionUnderTouch(e).takeIf {
                    it != RecyclerView.NO_POSITION
                } ?: findLastChildPositionBefore(e)
                if (pos != RecyclerView.NO_POSITION) {
                    selectionHandler.selectRange(startPosition, pos, selectionState)
                }
                if (edgeScrollEnabled) {
                    if (e.y <= topEdge) {
                        scrollingDown = false
                        if (!scrollingUp) {
                            scrollingUp = true
                            // Removing before posting keeps a single runnable chain alive when the
                            // direction flips straight from down to up.
                            recyclerView.removeCallbacks(autoScrollRunnable)
                            recyclerView.post(autoScrollRunnable)
                        }
                        // Distance past the top edge, halved, sets the step size: with a 1600 px
                        // list the top edge is 200, so a finger at y = 80 scrolls 60 px per frame.
                        // Recomputed on every move, so the speed follows the finger while the
                        // runnable keeps running.
                        scrollSpeed = (topEdge - e.y).toInt() / 2
                    } else if (e.y >= bottomEdge) {
                        scrollingUp = false
                        if (!scrollingDown) {
                            scrollingDown = true
                            recyclerView.removeCallbacks(autoScrollRunnable)
                            recyclerView.post(autoScrollRunnable)
                        }
                        // Mirrors the top case: with a 1600 px list the bottom edge is 1400, so a
                        // finger at y = 1500 scrolls 50 px per frame.
                        scrollSpeed = (e.y - bottomEdge).toInt() / 2
                    } else if (scrollingUp || scrollingDown) {
                        recyclerView.removeCallbacks(autoScrollRunnable)
                        scrollingUp = false
                        scrollingDown = false
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val pos = findPositionUnderTouch(e).takeIf {
                    it != RecyclerView.NO_POSITION
                } ?: findLastChildPositionBefore(e)
                if (pos != RecyclerView.NO_POSITION) {
                    selectionHandler.selectRange(startPosition, pos, selectionState)
                }
                // onCancel is called on both UP and CANCEL; it is the only end-of-drag callback
                // the handler gets.
                selectionHandler.onCancel()
                reset()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /*
     * Reset all of the flags and stop any running auto scroll.
     */
    private fun reset() {
        dragging = false
        startPosition = RecyclerView.NO_POSITION
        touchDownX = 0f
        touchDownY = 0f
        selectionState = TYPE_NONE
        recyclerView.removeCallbacks(autoScrollRunnable)
        scrollingUp = false
        scrollingDown = false
    }

    /**
     * Finds the first item before this motion event that is currently attached to the RecyclerView.
     */
    private fun findLastChildPositionBefore(event: MotionEvent): Int {
        // Children are walked from the last attached one back, so the first match is the lowest
        // child that starts above and left of the touch point.
        for (i in recyclerView.childCount - 1 downTo 0) {
            val child = recyclerView.getChildAt(i)
            // Strict comparison: a child whose top equals the touch y does not count as before it.
            if (child.left < event.x && child.top < event.y) {
                return recyclerView.getChildAdapterPosition(child)
            }
        }
        return RecyclerView.NO_POSITION
    }

    /*
     * Finds the adapter position for item that has been touched.
     */
    private fun findPositionUnderTouch(event: MotionEvent): Int {
        val view = recyclerView.findChildViewUnder(event.x, event.y) ?: return RecyclerView.NO_POSITION
        return recyclerView.getChildAdapterPosition(view)
    }

    /*
     * Pre-computes top and bottom scroll boundaries to make the computations during
     * auto scrolling and MotionEvents a little smoother.
     */
    private fun computeEdges() {
        // Edges are recomputed on every global layout, so they track height changes; before the
        // first layout both are -1.
        topEdge = recyclerView.height / EDGE_DIVISOR
        bottomEdge = recyclerView.height - topEdge
    }

    /**
     * Tears down any resources held by this class.
     */
    fun detach() {
        // The layout listener holds this helper through the view tree observer, so it stays
        // registered until detach is called.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /*
     * Custom scroll runnable that will perform auto scrolling as long as
     * scrollingUp or scrollingDown is set.
     */
    private inner class AutoScrollRunnable : Runnable {
        override fun run() {
            when {
                scrollingUp -> {
                    recyclerView.smoothScrollBy(0, -scrollSpeed)
                    // Reposting on the animation frame repeats the scroll each frame until reset
                    // or a move back into the middle clears both flags.
                    recyclerView.postOnAnimation(this)
                }

                scrollingDown -> {
                    recyclerView.smoothScrollBy(0, scrollSpeed)
                    recyclerView.postOnAnimation(this)
                }
            }
        }
    }

    companion object {

        /**
         * Indicates that no drag selection should be started from the pressed item.
         */
        const val TYPE_NONE = 0

        /**
         * Indicates that the dragged items should be selected.
         */
        const val TYPE_SELECT = 1

        /**
         * Indicates that the dragged items should be deselected.
         */
        const val TYPE_DESELECT = 2

        /*
        * The thickness of the 'scroll' regions (top and bottom) of the list,
        * in a fraction of the RecyclerView height (1 / EDGE_DIVISOR).
        */
        private const val EDGE_DIVISOR = 8
    }
}
