/*
 * Constraint block that pins a composable to the parent's top, start and end, using one margin
 * value for all three edges.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class SelectPlansB2_1_1(private val bigMargin: Dp) :
    (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        p1.run {
            top.linkTo(parent.top, margin = bigMargin)
            start.linkTo(parent.start, margin = bigMargin)
            end.linkTo(parent.end, margin = bigMargin)

            // fillToConstraints stretches the width across the space between the start and end
            // links, minus both margins.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
