/*
 * Renders one of three subscription views, chosen from the current SubscriptionUiState held in
 * onUiStateChanged: loading content, an error message column, or the plan content. Loading is
 * checked before error, so a state that reports both shows loading. Each branch wraps its work
 * between a T call with its own key and a matching q(false). The dirty flags given at construction
 * are remapped before they are passed to the child content.
 */
package com.belrozo.videobox.billing

import B0.c0_2
import D.q_2
import D0.i_2
import T.T0_2
import T.o_2
import X7.H_2
import androidx.compose.material3.S2_2
import androidx.compose.material3.U2_2
import androidx.compose.material3.V2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import us.zoom.proguard.CompositeKeyHashHelper
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

internal class SubscriptionDetailContentLambda(
    private val onUiStateChanged: T0_2<SubscriptionUiState>,
    private val onCallApi: () -> Unit,
    private val dirty: Int,
    private val modifier: Modifier,
    private val normalMargin: Float,
    private val onMonthlyClicked: () -> Unit,
    private val onAnnualClicked: () -> Unit,
    private val onSubscribeClicked: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: skip this group
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as o_2
            if (composerImpl.z()) {
                composerImpl.M()
                return
            }
        }
        // value is read again at each check, so the branch follows the state at the moment of this
        // call.
        if (onUiStateChanged.value.isLoading()) {
            val composerImpl = composer as o_2
            composerImpl.T(494105323)
            // Only the bits of dirty in 0x70 are kept, and 6 is ORed in, so a dirty of 0x30 is
            // passed on as 0x36.
            SubscriptionLoadingContent(
                b0.c_2.b(-784234687, composerImpl, SubscriptionDetailPanel(modifier)),
                onCallApi,
                composerImpl,
                (dirty and 0x70) or 6
            )
            composerImpl.q(false)
            return
        }
        if (onUiStateChanged.value.isError()) {
            // Error state: a column filling the screen that shows the error message
            val composerImpl = composer as o_2
            composerImpl.T(494106303)
            val modifierFillMaxSize = modifier.then(androidx.compose.foundation.layout.d_2.c)
            val margin = normalMargin
            val noPadding = 0f
            // normalMargin goes in the first and third positions and zero in the second and
            // fourth.
            val modifierPadding = androidx.compose.foundation.layout.c_2.i(
                modifierFillMaxSize,
                margin,
                noPadding,
                margin,
                noPadding
            )
            val arrangement = D.f_2.f
            val alignment = f0.b_2.o
            composerImpl.T(-483455358)
            val measurePolicy = q_2.a(arrangement, alignment, composerImpl, 54)
            composerImpl.T(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val nodeFactory = i_2.b
            val materializedModifier = c0_2.i(modifierPadding)
            composerImpl.W()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.f0()
            }
            T.d_2.Q(composerImpl, i_2.f, measurePolicy)
            T.d_2.Q(composerImpl, i_2.e, localMap)
            val setCompositeKeyHash = i_2.i
            // The hash captured before the node setup is compared with the current I() value.
            // CompositeKeyHashHelper.update runs when they differ or when O is true.
            if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                CompositeKeyHashHelper.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.google.crypto.tink.shaded.protobuf.f_2.B(composerImpl, 0, materializedModifier, composerImpl, 2058660585)
            // Only the error message text and the style read through composerImpl.k are supplied;
            // the other arguments are zero, null or false.
            S2_2.b(
                H_2.s(composerImpl, R.string.zm_subscription_error_message_287238), null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, (composerImpl.k(V2_2.a) as U2_2).k, composerImpl, 0, 0, 65534
            )
            W6.a.w(composerImpl, false, true, false, false)
            composerImpl.q(false)
            return
        }
        val composerImpl = composer as o_2
        composerImpl.T(494107083)
        val dirtyFlags = dirty
        // The flags are rearranged for SubscriptionPlanContent: bits in 0xe and 0x380 stay, bits
        // in 0x1c00 move down six places into 0x70, and bits in 0xe000 move down three places into
        // 0x1c00. For example, a dirty of 0x1C0A becomes 0x7A.
        SubscriptionPlanContent(
            onUiStateChanged,
            onMonthlyClicked,
            onAnnualClicked,
            onSubscribeClicked,
            composerImpl,
            (dirtyFlags and 0xe) or ((dirtyFlags shr 6) and 0x70) or (dirtyFlags and 0x380) or
                ((dirtyFlags shr 3) and 0x1c00)
        )
        composerImpl.q(false)
    }
}
