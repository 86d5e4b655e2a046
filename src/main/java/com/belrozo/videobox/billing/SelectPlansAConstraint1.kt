package com.belrozo.videobox.billing

import b1.f_2
import b1.g_2
import b1.q_2

import kotlin.jvm.internal.Lambda

// Spans from the parent's top down to the subscribe button, inset by the normal margin at start and end.
internal class SelectPlansAConstraint1(private val btnSubscribe: g_2, private val normalMargin: Float) : Lambda<Unit>(1), Function1<f_2, Unit> {
    /**
     * Top links to the parent's top and bottom links to the subscribe button's top, so the area
     * shrinks as that button moves.
     */
    public override fun invoke(constrainAs: f_2): Unit = O4.g_2.m(constrainAs.e, constrainAs.c.c, 0.0f, 6).also { O4.g_2.m(constrainAs.g, btnSubscribe.c, 0.0f, 6) }.also { P4.b_2.r(constrainAs.d, constrainAs.c.b, normalMargin, 4) }.also { P4.b_2.r(constrainAs.f, constrainAs.c.d, normalMargin, 4) }.also { constrainAs.b(u3.c_2(q_2.A)) }.also { constrainAs.a(u3.c_2(q_2.B)) }
}
