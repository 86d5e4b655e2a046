package com.belrozo.videobox.billing

import b1.f_2
import b1.g_2
import b1.q_2

/**
 * Constraints for the title: placed 24dp below colTitle's top anchor and inset by the normal
 * margin on both sides.
 */
internal class ConstrainTitleLambda(
    private val colTitle: g_2,
    private val bigMargin24dp: Float,
    private val normalMargin: Float
) : (f_2) -> Unit {

    override fun invoke(constrainScope: f_2) {
        val top = colTitle.e
        O4.g_2.m(constrainScope.e, top, bigMargin24dp, 4)
        val parent = constrainScope.c
        val start = parent.b
        P4.b_2.r(constrainScope.d, start, normalMargin, 4)
        val end = parent.d
        P4.b_2.r(constrainScope.f, end, normalMargin, 4)
        constrainScope.b(u3.c_2(q_2.A))
        constrainScope.a(u3.c_2(q_2.B))
    }
}
