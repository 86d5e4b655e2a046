package com.belrozo.videobox.billing

import b1.f_2
import b1.g_2
import b1.q_2

/**
 * Constraints for the select-plan item: start aligned with vwSelectPlan, top under colDesc, inset
 * from both parent edges.
 */
internal class ConstrainSelectPlanLambda(
    private val vwSelectPlan: g_2,
    private val colDesc: g_2,
    private val normalMargin: Float
) : (f_2) -> Unit {

    override fun invoke(constrainScope: f_2) {
        val start = vwSelectPlan.e
        O4.g_2.m(constrainScope.e, start, 0.0f, 6)
        val top = colDesc.c
        O4.g_2.m(constrainScope.g, top, 0.0f, 6)
        val parent = constrainScope.c
        val parentStart = parent.b
        P4.b_2.r(constrainScope.d, parentStart, normalMargin, 4)
        val end = parent.d
        P4.b_2.r(constrainScope.f, end, normalMargin, 4)
        // Width and height both use q_2 dimensions; height differs from the fixed item height used
        // for descriptions.
        constrainScope.b(u3.c_2(q_2.A))
        constrainScope.a(u3.c_2(q_2.B))
    }
}
