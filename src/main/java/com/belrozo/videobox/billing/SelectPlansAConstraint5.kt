/*
 * Pins an element to the parent's bottom and stretches it across the parent between both inset
 * edges.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.internal.Lambda

// Sits on the parent's bottom, inset by the normal margin at start and end.
internal class SelectPlansAConstraint5(private val normalMargin: Float) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    /**
     * Only the bottom is linked vertically, so the element hugs the bottom; fillToConstraints
     * width is parent width minus two margins, e.g. 360 − 2×16 = 328 dp.
     */
    public override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.bottom.linkTo(constrainAs.parent.bottom).also { constrainAs.start.linkTo(constrainAs.parent.start, normalMargin.dp) }.also { constrainAs.end.linkTo(constrainAs.parent.end, normalMargin.dp) }.also { constrainAs.width = Dimension.fillToConstraints }.also { constrainAs.height = Dimension.wrapContent }
}
