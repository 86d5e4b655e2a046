/*
 * Semantics lambda that gives a node both a content description and a state description, each
 * copied from a constructor argument.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

class SelectPlansB2_2_1_1_1(
    private val annualContentDescription: String,
    private val stateSelected: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Both properties are set on the same receiver, so the node carries the label and its
        // state together.
        p1.run {
            contentDescription = annualContentDescription
            stateDescription = stateSelected
        }
    }
}
