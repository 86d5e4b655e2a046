/*
 * Semantics lambda that leaves the receiver unchanged and adds no semantics properties.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SelectPlansB2_7_1: (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        // to do nothing
    }

}
