/*
 * Constraint block that fills the parent's width and sits in the gap between the parent top and
 * the top of colTitle.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SubscriptionDetailScreenB1_1_1_2_1_1_1(
    private val colTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.run {
            top.linkTo(parent.top)
            bottom.linkTo(colTitle.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            width = Dimension.fillToConstraints
            // The height is fixed rather than stretched. Because top and bottom are both linked,
            // the 96 dp box is centred in that gap at the default bias.
            height = Dimension.value(96.dp)
        }
    }
}
