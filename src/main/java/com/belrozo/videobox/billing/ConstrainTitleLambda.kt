/*
 * Places an element below colTitle with a gap of bigMargin24dp and spans it between the parent's
 * start and end less normalMargin on each side. Its height follows its content.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

internal class ConstrainTitleLambda(
    private val colTitle: ConstrainedLayoutReference,
    private val bigMargin24dp: Float,
    private val normalMargin: Float
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        val top = colTitle.bottom
        // The gap is whatever Float the caller passes, converted to dp, so the 24 in the name is
        // not enforced here.
        constrainScope.top.linkTo(top, bigMargin24dp.dp)
        val parent = constrainScope.parent
        val start = parent.start
        constrainScope.start.linkTo(start, normalMargin.dp)
        val end = parent.end
        constrainScope.end.linkTo(end, normalMargin.dp)
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.wrapContent
    }
}
