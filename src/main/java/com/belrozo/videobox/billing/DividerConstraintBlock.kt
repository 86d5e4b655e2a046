package com.belrozo.videobox.billing

import b1.f_2
import b1.g_2
import b1.i_2
import b1.q_2

class DividerConstraintBlock(
    private val centerHorGuideline: i_2,
    private val dividerMargin: Float,
    private val txtSelect: g_2,
    private val normalMargin: Float,
    private val bigMargin: Float
) : (f_2) -> Unit {
    override fun invoke(
        divider: f_2
    ) {
        // Vertical link to the guideline, horizontal links to the select text and the parent.
        O4.g_2.m(
            divider.e, centerHorGuideline, dividerMargin, 4
        )
        // Its start follows the select text's d anchor, offset by normalMargin, while its f side
        // keeps bigMargin from the parent.
        P4.b_2.r(
            divider.d, txtSelect.d, normalMargin, 4
        )
        P4.b_2.r(
            divider.f, divider.c.d, bigMargin, 4
        )
        // The divider's width and height come from q_2 values A and B; the links above only place
        // it.
        divider.b(u3.c_2(q_2.A))
        divider.a(u3.c_2(q_2.B))
    }
}
