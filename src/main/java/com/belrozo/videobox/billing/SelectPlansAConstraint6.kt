package com.belrozo.videobox.billing

import androidx.compose.material3.x2_2

import b1.f_2
import b1.g_2
import b1.q_2

import kotlin.jvm.internal.Lambda

// Placed below the plan column with the normal margin on every side, at a fixed item height.
internal class SelectPlansAConstraint6(
  private val normalMargin: Float,
  private val colPlans: g_2,
  private val itemHeight: Float
) : Lambda<Unit>(1), Function1<f_2, Unit> {
  /**
   * Top is linked to the plan column's bottom with the normal margin; the height is fixed at
   * itemHeight regardless of content.
   */
  public override fun invoke(constrainAs: f_2): Unit = P4.b_2.r(constrainAs.d,
      constrainAs.c.b, normalMargin, 4).also { O4.g_2.m(constrainAs.e, colPlans.e,
      normalMargin, 4) }.also { P4.b_2.r(constrainAs.f, constrainAs.c.d,
      normalMargin, 4) }.also { constrainAs.b(u3.c_2(q_2.A)) }.also { constrainAs.a(u3.c_2(x2_2(itemHeight, 1))) }
}
