package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

class DividerConstraintBlock(
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val dividerMargin: Float,
    private val txtSelect: ConstrainedLayoutReference,
    private val normalMargin: Float,
    private val bigMargin: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(
        divider: ConstrainScope
    ) {
        // Vertical link to the guideline, horizontal links to the select text and the parent.
        divider.top.linkTo(centerHorGuideline, dividerMargin.dp)
        // Its start follows the select text's end, offset by normalMargin, while its end
        // keeps bigMargin from the parent.
        divider.start.linkTo(txtSelect.end, normalMargin.dp)
        divider.end.linkTo(divider.parent.end, bigMargin.dp)
        // The divider fills the constraints in width and wraps in height; the links above only place
        // it.
        divider.width = Dimension.fillToConstraints
        divider.height = Dimension.wrapContent
    }
}
