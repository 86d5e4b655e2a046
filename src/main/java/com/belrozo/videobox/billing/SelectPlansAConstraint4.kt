package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.internal.Lambda

// Sits at the parent's end with the normal margin, between the parent's top and bottom.
internal class SelectPlansAConstraint4(private val normalMargin: Float) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    /**
     * Only the end edge is pinned, so the width comes from the content rather than from any start
     * anchor.
     */
    public override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.end.linkTo(constrainAs.parent.end, normalMargin.dp).also { constrainAs.top.linkTo(constrainAs.parent.top) }.also { constrainAs.bottom.linkTo(constrainAs.parent.bottom) }.also { constrainAs.width = Dimension.wrapContent }.also { constrainAs.height = Dimension.wrapContent }
}
