/*
 * Semantics lambda that writes the same fixed content description onto every node it is applied
 * to.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object SelectPlansB1: (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = ""
    }
}
