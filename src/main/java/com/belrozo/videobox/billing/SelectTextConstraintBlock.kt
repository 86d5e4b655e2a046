package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

class SelectTextConstraintBlock(
    private val txtSelect: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        selectTitle: ConstrainScope
    ) {
        // Vertical link to the select text, horizontal links to the parent.
        selectTitle.top.linkTo(txtSelect.bottom)
        // Both horizontal sides tie to the parent with zero margin.
        selectTitle.start.linkTo(selectTitle.parent.start)
        selectTitle.end.linkTo(selectTitle.parent.end)
        // Width uses Dimension.fillToConstraints, as the divider's width does, while height is fixed
        // at 230.
        selectTitle.width = Dimension.fillToConstraints
        selectTitle.height = Dimension.value(230.dp)
    }
}
