/*
 * Places a view just under a horizontal guideline, offset by dividerMargin, stretching from the
 * parent's start to the start of txtSelect.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor




internal class TxtSelectConstraint(
    private val centerHorGuideline: HorizontalAnchor,
    private val dividerMargin: Float,
    private val bigMargin: Float,
    private val txtSelect: ConstrainedLayoutReference,
    private val normalMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(centerHorGuideline, dividerMargin.dp)
        val parentStart = scope.parent.start

        val startMargin = bigMargin
        scope.start.linkTo(parentStart, startMargin.dp)

        val endMargin = normalMargin
        scope.end.linkTo(txtSelect.start, endMargin.dp)
        // Width is the gap between both links. With a 360 wide parent, bigMargin 24, txtSelect
        // starting at 280 and normalMargin 16, it gets 280 - 16 - 24 = 240.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
