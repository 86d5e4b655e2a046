/*
 * Acts as a semantics lambda that passes each receiver, together with the stored measurer, to
 * t_2.a.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import b1.r_2
import b1.t_2

class ConstraintLayoutSemanticsBlock(
    private val measurer: r_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        t_2.a(receiver, measurer)
    }
}
