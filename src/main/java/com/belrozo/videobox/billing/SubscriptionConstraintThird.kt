/*
 * Chooses a vertical placement by comparing two screen heights. In both cases the view is inset by
 * bigMargin from each parent side and fills that width. It is then either stacked under
 * vwSelectPlan or pinned to the parent's bottom with normalMargin.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension




internal class SubscriptionConstraintThird(
    private val deviceScreenHeight: Int,
    private val uiScreenHeight: Int,
    private val bigMargin: Float,
    private val vwSelectPlan: ConstrainedLayoutReference,
    private val normalMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val deviceHeight = deviceScreenHeight
        val uiHeight = uiScreenHeight
        val wrapContent = Dimension.wrapContent
        val fillToConstraints = Dimension.fillToConstraints

        val end = scope.end
        val start = scope.start
        val parent = scope.parent

        // On screens shorter than the UI, place below the plan selection instead of pinning to the bottom
        if (deviceHeight < uiHeight) {
            start.linkTo(parent.start, bigMargin.dp)

            end.linkTo(parent.end, bigMargin.dp)

            scope.top.linkTo(vwSelectPlan.bottom)
            scope.width = fillToConstraints
            scope.height = wrapContent
            // Returning here keeps the bottom link to the parent from also being applied.
            return
        }

        // This branch is reached when deviceHeight is at least uiHeight, for example 800 against
        // 700, or two equal heights. A height of 600 against 700 takes the branch above.
        start.linkTo(parent.start, bigMargin.dp)

        end.linkTo(parent.end, bigMargin.dp)
        scope.bottom.linkTo(parent.bottom, normalMargin.dp)
        scope.width = fillToConstraints
        scope.height = wrapContent
    }
}
