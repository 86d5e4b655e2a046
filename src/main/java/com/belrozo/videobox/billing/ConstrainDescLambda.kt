/*
 * Supplies the ConstraintLayout constraints for an element that spans the parent, sits below
 * colDesc, and has a fixed height of itemHeight. Each of its three links uses normalMargin.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

internal class ConstrainDescLambda(
    private val normalMargin: Float,
    private val colDesc: ConstrainedLayoutReference,
    private val itemHeight: Float
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        val start = parent.start
        constrainScope.start.linkTo(start, normalMargin.dp)
        val top = colDesc.bottom
        constrainScope.top.linkTo(top, normalMargin.dp)
        val end = parent.end
        constrainScope.end.linkTo(end, normalMargin.dp)
        // fillToConstraints makes the width whatever is left between the two side links. With
        // normalMargin 16 on a 360dp parent, the width is 328dp.
        constrainScope.width = Dimension.fillToConstraints
        val height = Dimension.value(itemHeight.dp)
        constrainScope.height = height
    }
}
