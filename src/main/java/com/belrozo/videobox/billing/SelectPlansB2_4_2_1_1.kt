/*
 * Semantics lambda that sets only a node's state description from its one constructor string.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

class SelectPlansB2_4_2_1_1(private val stateSelected: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.stateDescription = stateSelected
    }

}
