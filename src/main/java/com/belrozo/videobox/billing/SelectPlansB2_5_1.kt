/*
 * Constraint block that places a composable near the parent's top and horizontally between the
 * start edge of colPlans and a vertical guideline. The caller must pass a reference and guideline
 * from the same ConstraintLayout.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

class SelectPlansB2_5_1(
    private val normalMargin: Dp,
    private val colPlans: ConstrainedLayoutReference,
    private val bigMargin: Dp,
    private val centerVerGuideline: VerticalAnchor
) :
    (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.run {
            // The top uses normalMargin, while both horizontal links use bigMargin.
            top.linkTo(parent.top, margin = normalMargin)
            start.linkTo(colPlans.start, margin = bigMargin)
            end.linkTo(centerVerGuideline, margin = bigMargin)

            // With wrapContent width and both sides linked, the composable keeps its own width
            // and, at the default bias, sits centred between the two anchors.
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }

}
