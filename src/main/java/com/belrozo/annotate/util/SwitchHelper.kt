/*
 * Animates a switch between two annotation views inside a parent view: one view is resized along
 * the active axis, the parent's leading margin slides, and the two views cross-fade. switchViews
 * builds a start Rect from parentMargin and fromSize and gets an end Rect anchored by FixSide from
 * getToRectByFixSide. adjustToRect then clamps both rects against maxRect, and a SwitchAnimator
 * interpolates size, margins and alpha on every frame. The companion picks a default FixSide from
 * which edge band a point falls in, and addDebugLine draws guide views at those same bands.
 * runningAnimator and isShowSwitchAnimator hold the last started animator and whether a switch is
 * in progress.
 */
package com.belrozo.annotate.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as c_2
import androidx.constraintlayout.widget.ConstraintSet as n_2

import com.belrozo.annotate.enums.AnnotateUIState

import us.zoom.proguard.ZmLog
import us.zoom.videomeetings.R as AppResources

class SwitchHelper {

    companion object {

        private const val TAG: String = "SwitchHelper"

        /**
         * Fraction of the parent's extent treated as an edge band: getDefaultFixSide compares
         * against 0.2 and 0.8 of the size, and addDebugLine places its guides at the same biases.
         */
        const val DEFAULT_SIDE_OFFSET_SCALE = 0.2f

        /**
         * Adds four thin guide views, connects each one to the parent on every side and positions
         * them by bias at 0.2 and 0.8 on each axis. Each call adds four more views to the layout.
         */
        @JvmStatic
        fun addDebugLine(context: Context, constraintLayout: ConstraintLayout) {
            val leftView = View(context)
            leftView.id = View.generateViewId()
            leftView.setBackgroundColor(0xffff0000.toInt())
            val leftParams = c_2(1, -1)
            leftView.layoutParams = leftParams

            val rightView = View(context)
            rightView.id = View.generateViewId()
            rightView.setBackgroundColor(0xffff0000.toInt())
            val rightParams = c_2(1, -1)
            rightView.layoutParams = rightParams

            val topView = View(context)
            topView.id = View.generateViewId()
            topView.setBackgroundColor(0xff0000ff.toInt())
            val topParams = c_2(-1, 1)
            topView.layoutParams = topParams

            val bottomView = View(context)
            bottomView.id = View.generateViewId()
            bottomView.setBackgroundColor(0xff0000ff.toInt())
            val bottomParams = c_2(-1, 1)
            bottomView.layoutParams = bottomParams

            constraintLayout.addView(leftView)
            constraintLayout.addView(rightView)
            constraintLayout.addView(topView)
            constraintLayout.addView(bottomView)

            // The set is cloned after the views are added so that it holds their entries, and
            // applyTo at the end writes every edit back in one step.
            val set = n_2()
            set.clone(constraintLayout)
            set.connect(leftView.id, 3, 0, 3)
            set.connect(leftView.id, 4, 0, 4)
            set.connect(leftView.id, 6, 0, 6)
            set.connect(leftView.id, 7, 0, 7)
            set.getConstraint(leftView.id).layout.horizontalBias = 0.2f

            set.connect(rightView.id, 3, 0, 3)
            set.connect(rightView.id, 4, 0, 4)
            set.connect(rightView.id, 6, 0, 6)
            set.connect(rightView.id, 7, 0, 7)
            set.getConstraint(rightView.id).layout.horizontalBias = 0.8f

            set.connect(topView.id, 6, 0, 6)
            set.connect(topView.id, 7, 0, 7)
            set.connect(topView.id, 3, 0, 3)
            set.connect(topView.id, 4, 0, 4)
            set.setVerticalBias(topView.id, DEFAULT_SIDE_OFFSET_SCALE)

            set.connect(bottomView.id, 6, 0, 6)
            set.connect(bottomView.id, 7, 0, 7)
            set.connect(bottomView.id, 3, 0, 3)
            set.connect(bottomView.id, 4, 0, 4)
            set.setVerticalBias(bottomView.id, 1 - DEFAULT_SIDE_OFFSET_SCALE)
            set.applyTo(constraintLayout)
        }

        /**
         * Classifies a point by the band it falls in along the active axis, reading only parentY
         * and height when vertical and only parentX and width otherwise. Example: with height
         * 1000, parentY 150 gives TOP (150 < 200) and 850 gives BOTTOM (850 > 800); exactly 200 or
         * 800 gives CENTER because both comparisons are strict.
         */
        fun getDefaultFixSide(
            isVertical: Boolean,
            parentX: Float,
            parentY: Float,
            width: Int,
            height: Int
        ): FixSide {
            if (isVertical) {
                return if (parentY < DEFAULT_SIDE_OFFSET_SCALE * height) {
                    FixSide.TOP
                } else if (parentY > (1 - DEFAULT_SIDE_OFFSET_SCALE) * height) {
                    FixSide.BOTTOM
                } else {
                    FixSide.CENTER
                }
            } else {
                return if (parentX < DEFAULT_SIDE_OFFSET_SCALE * width) {
                    FixSide.LEFT
                } else if (parentX > (1 - DEFAULT_SIDE_OFFSET_SCALE) * width) {
                    FixSide.RIGHT
                } else {
                    FixSide.CENTER
                }
            }
        }
    }

    /**
     * Set to each SwitchAnimator as switchViews starts it and never cleared here, so after an
     * animation ends it still refers to the last one.
     */
    var runningAnimator: SwitchAnimator? = null

    enum class FixSide {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        CENTER
    }

    /**
     * Mutable width and height pair; swap exchanges them in place, so 100x40 becomes 40x100.
     */
    class Size(
        var width: Int,
        var height: Int
    ) {

        fun swap() {
            val t = width
            width = height
            height = t
        }

        override fun toString(): String {
            return "width=$width height=$height"
        }

        fun update(width: Int, height: Int) {
            this.width = width
            this.height = height
        }
    }

    /**
     * For this rect, locTarget, locToTarget and sizeTarget map to top, bottom and height when
     * isVeritical is true, and to left, right and width otherwise, so callers can work on a single
     * axis. bottom and right are computed, so setting locTarget moves the rect without changing
     * its size.
     */
    class Rect(
        val isVeritical: Boolean,
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
    ) {

        val bottom: Int
            get() = top + height

        val right: Int
            get() = left + width

        var locTarget: Int
            get() = if (isVeritical) top else left
            set(value) {
                if (isVeritical) {
                    top = value
                } else left = value
            }

        val locToTarget: Int
            get() = if (isVeritical) bottom else right

        var sizeTarget: Int
            get() = if (isVeritical) height else width
            set(value) {
                if (isVeritical) {
                    height = value
                } else {
                    width = value
                }
            }

        override fun toString(): String {
            return "isVeritical=$isVeritical left=$left top=$top width=$width height=$height"
        }
    }

    /**
     * ValueAnimator that also exposes the from and to states of the transition it runs.
     */
    class SwitchAnimator(
        val aniFromState: AnnotateUIState,
        val aniToState: AnnotateUIState
    ) : ValueAnimator() {}

    /**
     * True from onAnimationStart until onAnimationEnd; the end callback also runs after a cancel,
     * which resets the flag too.
     */
    var isShowSwitchAnimator = false

    /**
     * 检查target和anchor是否越界，如果越界对其进行修复;
     *
     * @return true: 修复之后需要偏移lineMargin
     *         false: 修复之后不需要偏移
     */
    private fun adjustToRect(toRect: Rect, maxRect: Rect, fromRect: Rect, lineMargin: Int): Boolean {
        //update locTarget
        if (toRect.locToTarget > maxRect.locToTarget - 3) {
            // Fires when the far edge is beyond maxRect's far edge or within 3 px of it, and
            // aligns the two edges. Example: toRect spanning 900..1100 with a far limit of 1000
            // moves to 800..1000.
            toRect.locTarget = toRect.locTarget - (toRect.locToTarget - maxRect.locToTarget)
        }
        if (toRect.locTarget < maxRect.locTarget - 3) {
            // Snaps the near edge to maxRect's near edge when it lies more than 3 px before it.
            // Because this runs after the far-edge shift, a rect larger than maxRect ends up
            // anchored at the near edge.
            toRect.locTarget = maxRect.locTarget
        }

        // adjust size
        if (fromRect.sizeTarget > maxRect.sizeTarget - 3) {
            // Shrinks fromRect to leave lineMargin on both sides when it nearly fills maxRect (max
            // 1000, lineMargin 8 gives 984). This mutates the caller's rect, so the animation
            // starts from the shrunk size.
            fromRect.sizeTarget = maxRect.sizeTarget - lineMargin * 2
        }
        if (toRect.sizeTarget > maxRect.sizeTarget - 3) {
            // Applies the same shrink to toRect. Returning true tells switchViews to animate the
            // view's margin toward lineMargin; the location is not recomputed after the shrink.
            toRect.sizeTarget = maxRect.sizeTarget - lineMargin * 2
            return true
        }
        return false
    }

    /**
     * Builds the end rect with toSize, anchored by side. CENTER keeps fromRect's centre: from
     * (0,0) 200x100 to 100x50 gives left 50, top 25, with the halves truncated by toInt. TOP and
     * LEFT keep the top-left corner, BOTTOM keeps the bottom edge and RIGHT keeps the right edge.
     */
    private fun getToRectByFixSide(side: FixSide, isVertical: Boolean, fromRect: Rect, toSize: Size): Rect {
        return when (side) {
            FixSide.CENTER -> {
                val cfx = fromRect.left + fromRect.width / 2f
                val cfy = fromRect.top + fromRect.height / 2f

                val fxl = cfx - toSize.width / 2f
                val fyt = cfy - toSize.height / 2f
                Rect(isVertical, fxl.toInt(), fyt
                    .toInt(), toSize.width, toSize.height)
            }
            FixSide.TOP -> Rect(
                isVertical,
                fromRect.left,
                fromRect.top,
                toSize.width,
                toSize.height
            )
            FixSide.BOTTOM -> Rect(
                isVertical,
                fromRect.left,
                fromRect.bottom - toSize.height,
                toSize.width,
                toSize.height
            )
            FixSide.LEFT -> Rect(
                isVertical,
                fromRect.left,
                fromRect.top,
                toSize.width,
                toSize.height
            )
            FixSide.RIGHT -> Rect(
                isVertical,
                fromRect.right - toSize.width,
                fromRect.top,
                toSize.width,
                toSize.height
            )
        }
    }

    /**
     * Returns early if any of the three views is null. parentMargin needs at least two entries,
     * read as the parent's left and top offsets, which become fromRect's origin. The animated view
     * is toView when the target state is a bar and fromView otherwise. finishCallback runs only
     * when the animation was not cancelled.
     */
    fun switchViews(
        fromState: AnnotateUIState,
        toState: AnnotateUIState,
        parentView: View?,
        fromView: View?,
        toView: View?,
        fromSize: Size,
        toSize: Size,
        maxRect: Rect,
        isVertical: Boolean,
        fixSide: FixSide,
        parentMargin: Array<Int>,
        finishCallback: ((AnnotateUIState, AnnotateUIState) -> Unit)?
    ) {
        if (parentView == null || fromView == null || toView == null) {
            return
        }
        val context = parentView.context
        val lineMargin = context.resources.getDimensionPixelSize(AppResources.dimen.zm_anno_menu_bar_icon_margin)
        val fromRect = Rect(
            isVertical,
            parentMargin[0],
            parentMargin[1],
            fromSize.width,
            fromSize.height
        )
        val animateView: View = if (toState.isBar()) {
            toView
        } else {
            fromView
        }
        val toRect = getToRectByFixSide(fixSide, isVertical, fromRect, toSize)

        // adjustToRect can shrink fromRect as well as toRect, so it must run before the animator
        // reads either rect; its result chooses the end margin below.
        val needMoreMargin = adjustToRect(toRect, maxRect, fromRect, lineMargin)
        //嵌入的div的margin
        val aniMargin1 = if (isVertical) {
            (animateView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        } else {
            (animateView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        }

        // bar的margin
        val aniMargin2 = if (needMoreMargin) {
            // The end margin is lineMargin only when toRect was shrunk. The start margin is the
            // animated view's current top or left margin, or 0 if its params carry no margins.
            lineMargin
        } else {
            0
        }
        ZmLog.e(
            TAG, "fromSize=$fromSize toSize=$toSize maxRect=$maxRect parentMarginLeft=${parentMargin[0]} parentMarginTop=${parentMargin[1]} fixSide=$fixSide"
        )

        SwitchAnimator(fromState, toState).apply {
            setFloatValues(0f, 1f)
            // A 1 ms duration when either state is gone makes the switch effectively immediate
            // while still going through the start and end listeners; `or` evaluates both sides.
            duration = if (toState.isGone() or fromState.isGone()) 1 else 300L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val fromWidth = fromRect.sizeTarget.toFloat()
                val toWidth = toRect.sizeTarget
                // Linear interpolation on the interpolated fraction, e.g. from 200 to 400 at
                // fraction 0.5 gives 300. Despite the names, this is the height when vertical.
                val currentW = fromWidth + (toWidth - fromWidth) * it.animatedFraction

                val fromMargin = aniMargin1.toFloat()
                val toMargin = aniMargin2
                val currentMargin = fromMargin + (toMargin - fromMargin) * it.animatedFraction

                // This cast is unchecked, unlike the one used for aniMargin1, so the animated
                // view's params must be MarginLayoutParams here.
                val animateParams = (animateView.layoutParams as ViewGroup.MarginLayoutParams)
                if (isVertical) {
                    // 计算height 和 margin
                    animateParams.height = currentW.toInt()
                    animateParams.topMargin = currentMargin.toInt()
                    animateParams.bottomMargin = currentMargin.toInt()
                } else {
                    // 计算width 和 margin
                    animateParams.width = currentW.toInt()
                    animateParams.leftMargin = currentMargin.toInt()
                    animateParams.rightMargin = currentMargin.toInt()
                }
                // Reassigning layoutParams makes the view request a layout with the edited values.
                animateView.layoutParams = animateParams
                // animatedFraction reaches exactly 1.0 only on the final frame of a run that is
                // not cancelled, so this logs once, with the end values.
                if (it.animatedFraction == 1.0f) {
                    ZmLog.e(
                        TAG, "list size from=${fromRect.sizeTarget} to=${toRect.sizeTarget} " +
                                "list margin from=${aniMargin1} to=${aniMargin2} " +
                                "parentMargin from=${fromRect.locTarget} to=${toRect.locTarget}"
                    )
                }

                val fromLoc = fromRect.locTarget.toFloat()
                val toLoc = toRect.locTarget
                val currentLoc = fromLoc + (toLoc - fromLoc) * it.animatedFraction
                // Slides the whole parent by moving its leading margin from fromRect.locTarget to
                // toRect.locTarget; the parent's params must also be MarginLayoutParams.
                val llParams = parentView.layoutParams as ViewGroup.MarginLayoutParams
                if (isVertical) {
                    llParams.topMargin = currentLoc.toInt()
                } else {
                    llParams.leftMargin = currentLoc.toInt()
                }
                parentView.layoutParams = llParams

                // Cross-fade in which the two alphas always sum to 1.
                fromView.alpha = 1 - it.animatedFraction
                toView.alpha = it.animatedFraction
            }

            addListener(object : AnimatorListenerAdapter() {

                // Per-listener flag, reset on every start. onAnimationCancel fires before
                // onAnimationEnd, so the end handler can see it.
                var isAnimatorCancel = false
                override fun onAnimationCancel(animation: Animator) {
                    isAnimatorCancel = true
                }

                override fun onAnimationStart(animation: Animator) {
                    isAnimatorCancel = false
                    isShowSwitchAnimator = true
                    // toView becomes visible but fully transparent before the first frame, so the
                    // fade-in starts from zero.
                    toView.alpha = 0f
                    toView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Runs after both a normal end and a cancel: fromView is hidden in either
                    // case, and toView stays visible unless the target state is gone.
                    fromView.visibility = View.GONE
                    toView.visibility = if (toState.isGone()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    ZmLog.e(TAG, "biggerView height=${animateView.height} width=${animateView.width} parent marginTop=${(parentView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0} marginLeft=${(parentView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0}")
                    ZmLog.e(TAG, "onAnimationEnd toState=$toState isAnimatorCancel=$isAnimatorCancel")
                    isShowSwitchAnimator = false;
                    if (!isAnimatorCancel) {
                        finishCallback?.invoke(fromState, toState)
                    }
                }
            })
            // Stored before start() so that runningAnimator already refers to this animator while
            // the start listeners run.
            runningAnimator = this
            start()
        }
    }
}
