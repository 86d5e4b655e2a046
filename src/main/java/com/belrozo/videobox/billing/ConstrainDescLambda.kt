package com.belrozo.videobox.billing

import androidx.compose.material3.x2_2
import b1.f_2
import b1.g_2
import b1.q_2

/**
 * Description row constraints: below colDesc with the normal margin, and a fixed height of
 * itemHeight.
 */
internal class ConstrainDescLambda(
    private val normalMargin: Float,
    private val colDesc: g_2,
    private val itemHeight: Float
) : (f_2) -> Unit {

    override fun invoke(constrainScope: f_2) {
        val parent = constrainScope.c
        val start = parent.b
        P4.b_2.r(constrainScope.d, start, normalMargin, 4)
        val top = colDesc.e
        O4.g_2.m(constrainScope.e, top, normalMargin, 4)
        val end = parent.d
        P4.b_2.r(constrainScope.f, end, normalMargin, 4)
        constrainScope.b(u3.c_2(q_2.A))
        // Height is built from itemHeight rather than wrap-content, so long text can be cut off.
        val height = x2_2(itemHeight, 1)
        constrainScope.a(u3.c_2(height))
    }
}
