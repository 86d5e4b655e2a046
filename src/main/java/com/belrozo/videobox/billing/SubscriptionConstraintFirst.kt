/*
 * Fills the parent's width and sits between the parent's top and the top of colDesc, so the view
 * stays above that reference while its height follows its content.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension




internal class SubscriptionConstraintFirst(private val colDesc: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.top.linkTo(parent.top)
        scope.bottom.linkTo(colDesc.top)
        scope.start.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        // fillToConstraints sizes the width to the space between the linked start and end.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
