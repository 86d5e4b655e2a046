package com.belrozo.videobox.billing

import b1.f_2
import b1.q_2

import kotlin.jvm.internal.Lambda

// Sits at the parent's end with the normal margin, between the parent's top and bottom.
internal class SelectPlansAConstraint4(private val normalMargin: Float) : Lambda<Unit>(1), Function1<f_2, Unit> {
    /**
     * Only the end edge is pinned, so the width comes from the content rather than from any start
     * anchor.
     */
    public override fun invoke(constrainAs: f_2): Unit = P4.b_2.r(constrainAs.f, constrainAs.c.d, normalMargin, 4).also { O4.g_2.m(constrainAs.e, constrainAs.c.c, 0.0f, 6) }.also { O4.g_2.m(constrainAs.g, constrainAs.c.e, 0.0f, 6) }.also { constrainAs.b(u3.c_2(q_2.B)) }.also { constrainAs.a(u3.c_2(q_2.B)) }
}
