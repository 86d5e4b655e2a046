package com.belrozo.videobox.billing

import androidx.compose.material3.x2_2

import b1.f_2
import b1.q_2

import kotlin.jvm.internal.Lambda

// Sits at the parent's start with the normal margin, between the parent's top and bottom.
internal class SelectPlansAConstraint2(private val normalMargin: Float) : Lambda<Unit>(1), Function1<f_2, Unit> {
    /**
     * Width is fixed at the normal margin while height follows the enclosing chain, so the element
     * stays square-ish only when the parent allows.
     */
    public override fun invoke(constrainAs: f_2): Unit = P4.b_2.r(constrainAs.d, constrainAs.c.b, normalMargin, 4).also { O4.g_2.m(constrainAs.e, constrainAs.c.c, 0.0f, 6) }.also { O4.g_2.m(constrainAs.g, constrainAs.c.e, 0.0f, 6) }.also { constrainAs.b(u3.c_2(x2_2(normalMargin, 1))) }.also { constrainAs.a(u3.c_2(q_2.A)) }
}
