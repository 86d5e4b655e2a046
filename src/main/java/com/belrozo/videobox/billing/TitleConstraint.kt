/*
 * Fits a view between colTitle's bottom and a horizontal guideline, inset bigMargin from both
 * parent sides and filling that width.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor




internal class TitleConstraint(
    private val colTitle: ConstrainedLayoutReference,
    private val bigMargin24dp: Float,
    private val centerHorGuideline: HorizontalAnchor,
    private val bigMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val colTitleBottom = colTitle.bottom
        val topMargin = bigMargin24dp
        scope.top.linkTo(colTitleBottom, topMargin.dp)
        // Top and bottom are both linked, so a wrap-content view sits between colTitle's bottom
        // plus bigMargin24dp and the guideline minus bigMargin, centered by default when smaller
        // than that gap.
        scope.bottom.linkTo(centerHorGuideline, bigMargin.dp)
        val parent = scope.parent

        val sideMargin = bigMargin
        scope.start.linkTo(parent.start, sideMargin.dp)
        scope.end.linkTo(parent.end, sideMargin.dp)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
