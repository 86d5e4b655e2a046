package com.belrozo.videobox.billing

import b1.f_2
import b1.q_2

import kotlin.jvm.internal.Lambda

// Sits on the parent's bottom, inset by the normal margin at start and end.
internal class SelectPlansAConstraint5(private val normalMargin: Float) : Lambda<Unit>(1), Function1<f_2, Unit> {
    /**
     * Only the bottom is linked, so the element hugs the parent's bottom edge and its height is
     * not stretched.
     */
    public override fun invoke(constrainAs: f_2): Unit = O4.g_2.m(constrainAs.g, constrainAs.c.e, 0.0f, 6).also { P4.b_2.r(constrainAs.d, constrainAs.c.b, normalMargin, 4) }.also { P4.b_2.r(constrainAs.f, constrainAs.c.d, normalMargin, 4) }.also { constrainAs.b(u3.c_2(q_2.A)) }.also { constrainAs.a(u3.c_2(q_2.B)) }
}
