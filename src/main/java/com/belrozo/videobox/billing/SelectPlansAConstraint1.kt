package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.internal.Lambda

// Spans from the parent's top down to the subscribe button, inset by the normal margin at start and end.
internal class SelectPlansAConstraint1(private val btnSubscribe: ConstrainedLayoutReference, private val normalMargin: Float) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    /**
     * Top links to the parent's top and bottom links to the subscribe button's top, so the area
     * shrinks as that button moves.
     */
    public override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.top.linkTo(constrainAs.parent.top).also { constrainAs.bottom.linkTo(btnSubscribe.top) }.also { constrainAs.start.linkTo(constrainAs.parent.start, normalMargin.dp) }.also { constrainAs.end.linkTo(constrainAs.parent.end, normalMargin.dp) }.also { constrainAs.width = Dimension.fillToConstraints }.also { constrainAs.height = Dimension.wrapContent }
}
