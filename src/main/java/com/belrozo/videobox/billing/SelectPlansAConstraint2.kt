package com.belrozo.videobox.billing


import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.internal.Lambda

// Sits at the parent's start with the normal margin, between the parent's top and bottom.
internal class SelectPlansAConstraint2(private val normalMargin: Float) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    /**
     * Width is fixed at the normal margin while height follows the enclosing chain, so the element
     * stays square-ish only when the parent allows.
     */
    public override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.start.linkTo(constrainAs.parent.start, normalMargin.dp).also { constrainAs.top.linkTo(constrainAs.parent.top) }.also { constrainAs.bottom.linkTo(constrainAs.parent.bottom) }.also { constrainAs.width = Dimension.value(normalMargin.dp) }.also { constrainAs.height = Dimension.fillToConstraints }
}
