/*
 * Constrains one element of a ConstraintLayout row so that it follows a radio button and is
 * centred vertically in its parent.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.internal.Lambda

// Follows the plan's radio button with the small margin, between the parent's top and bottom.
internal class SelectPlansAConstraint3(private val rdbPlan: ConstrainedLayoutReference, private val smallMargin: Float) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    /**
     * Linking both top and bottom to the parent with wrapContent height centres the element
     * vertically; a smallMargin of 8f gives an 8.dp gap after rdbPlan.
     */
    public override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.start.linkTo(rdbPlan.end, smallMargin.dp).also { constrainAs.top.linkTo(constrainAs.parent.top) }.also { constrainAs.bottom.linkTo(constrainAs.parent.bottom) }.also { constrainAs.width = Dimension.wrapContent }.also { constrainAs.height = Dimension.wrapContent }
}
