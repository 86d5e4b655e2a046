/*
 * Constraint block that places a composable below the btnSubscribe reference and stretches it
 * between the parent's sides.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SubscriptionDetailScreenB1_1_1_2_1_10_1(
    private val bigMargin: Dp,
    private val btnSubscribe: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.run {
            start.linkTo(parent.start, margin = bigMargin)
            end.linkTo(parent.end, margin = bigMargin)
            // The vertical position depends only on btnSubscribe's bottom, so moving that
            // reference moves this composable too.
            top.linkTo(btnSubscribe.bottom, margin = bigMargin)

            // The width becomes the parent width minus bigMargin on each side, and the height
            // follows the content.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }

}
