/*
 * Hands each v_2 it receives, together with the stored measurer, to t_2.a.
 */
package com.belrozo.videobox.billing

import J0.v_2

import b1.r_2
import b1.t_2

import kotlin.jvm.internal.Lambda

class SelectPlansAConstraintLayout(private val measurer: r_2) : Lambda<Unit>(1), Function1<v_2, Unit> {
    public override fun invoke(semantics: v_2): Unit = t_2.a(semantics, measurer)
}
