package com.belrozo.videobox.billing

import b1.f_2
import b1.g_2
import b1.q_2

import kotlin.jvm.internal.Lambda

// Follows the plan's radio button with the small margin, between the parent's top and bottom.
internal class SelectPlansAConstraint3(private val rdbPlan: g_2, private val smallMargin: Float) : Lambda<Unit>(1), Function1<f_2, Unit> {
    /**
     * Start is anchored to the radio button's end, so moving or hiding that button shifts this
     * element with it.
     */
    public override fun invoke(constrainAs: f_2): Unit = P4.b_2.r(constrainAs.d, rdbPlan.d, smallMargin, 4).also { O4.g_2.m(constrainAs.e, constrainAs.c.c, 0.0f, 6) }.also { O4.g_2.m(constrainAs.g, constrainAs.c.e, 0.0f, 6) }.also { constrainAs.b(u3.c_2(q_2.B)) }.also { constrainAs.a(u3.c_2(q_2.B)) }
}
