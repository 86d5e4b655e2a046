/*
 * Places an element at a fixed height directly below another reference, stretched across the
 * parent.
 */
package com.belrozo.videobox.billing


import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import kotlin.jvm.internal.Lambda

// Placed below the plan column with the normal margin on every side, at a fixed item height.
internal class SelectPlansAConstraint6(
  private val normalMargin: Float,
  private val colPlans: ConstrainedLayoutReference,
  private val itemHeight: Float
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
  /**
   * Vertical position follows colPlans, so colPlans must belong to the same layout; height is
   * fixed, so an itemHeight of 48f always gives 48.dp.
   */
  public override fun invoke(constrainAs: ConstrainScope): Unit = constrainAs.start.linkTo(constrainAs.parent.start, normalMargin.dp).also { constrainAs.top.linkTo(colPlans.bottom, normalMargin.dp) }.also { constrainAs.end.linkTo(constrainAs.parent.end, normalMargin.dp) }.also { constrainAs.width = Dimension.fillToConstraints }.also { constrainAs.height = Dimension.value(itemHeight.dp) }
}
