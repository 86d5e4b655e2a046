package com.belrozo.videobox.billing

import androidx.compose.material3.x2_2
import b1.f_2
import b1.g_2
import b1.q_2

class SelectTextConstraintBlock(
    private val txtSelect: g_2
) : (f_2) -> Unit {
    override fun invoke(
        selectTitle: f_2
    ) {
        // Vertical link to the select text, horizontal links to the parent.
        O4.g_2.m(
            selectTitle.e, txtSelect.e, 0f, 6
        )
        // Both horizontal sides tie to the parent with zero margin.
        P4.b_2.r(
            selectTitle.d, selectTitle.c.b, 0f, 6
        )
        P4.b_2.r(
            selectTitle.f, selectTitle.c.d, 0f, 6
        )
        // Width uses q_2.A, as the divider's width does, while height is set from x2_2 with 230
        // and 1.
        selectTitle.b(u3.c_2(q_2.A))
        selectTitle.a(u3.c_2(x2_2(230, 1)))
    }
}
