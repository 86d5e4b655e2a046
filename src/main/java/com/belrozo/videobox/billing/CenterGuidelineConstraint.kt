/*
 * Places a view with its top on a horizontal guideline and its start and end on the parent's
 * edges, so it is centered horizontally at its own width with a fixed 36dp height.
 */
package com.belrozo.videobox.billing


import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor




internal class CenterGuidelineConstraint(private val centerHorGuideline: HorizontalAnchor) :
        (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val topMargin = 0.0f
        // Only the top is linked, so the view hangs below the guideline rather than centering on
        // it.
        scope.top.linkTo(centerHorGuideline)
        val parent = scope.parent

        val startMargin = 0.0f
        scope.start.linkTo(parent.start)

        val endMargin = 0.0f
        scope.end.linkTo(parent.end)
        scope.width = Dimension.wrapContent
        scope.height = Dimension.value(36.0f.dp)
    }
}
