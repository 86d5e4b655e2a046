/*
 * Constrains an element to sit vertically between the bottom of vwSelectPlan and the top of
 * colDesc, with no margin on either link. It spans the parent width less normalMargin on each
 * side, and its height follows its content.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

internal class ConstrainSelectPlanLambda(
    private val vwSelectPlan: ConstrainedLayoutReference,
    private val colDesc: ConstrainedLayoutReference,
    private val normalMargin: Float
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        val start = vwSelectPlan.bottom
        // Although it is named start, this value holds the bottom edge of vwSelectPlan, which
        // becomes this element's top anchor.
        constrainScope.top.linkTo(start)
        val top = colDesc.top
        constrainScope.bottom.linkTo(top)
        val parent = constrainScope.parent
        val parentStart = parent.start
        constrainScope.start.linkTo(parentStart, normalMargin.dp)
        val end = parent.end
        constrainScope.end.linkTo(end, normalMargin.dp)
        // Width fills the constraints and height wraps; height differs from the fixed item height used
        // for descriptions.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.wrapContent
    }
}
