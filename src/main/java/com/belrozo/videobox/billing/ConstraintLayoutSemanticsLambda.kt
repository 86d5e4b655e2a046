/*
 * Adapts a call to t_2.a, passing each received v_2 together with the stored measurer.
 */
package com.belrozo.videobox.billing

import J0.v_2
import b1.r_2
import b1.t_2

class ConstraintLayoutSemanticsLambda(
    private val measurer: r_2
) : (v_2) -> Unit {

    override fun invoke(semanticsPropertyReceiver: v_2) {
        t_2.a(semanticsPropertyReceiver, measurer)
    }
}
