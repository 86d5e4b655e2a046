/*
 * Builds the label of a subscribe button. Depending on isAnnualSelected, it reads the annual or
 * monthly free-trial day count from the current SubscriptionUiState and shows either a
 * start-free-trial text carrying that count or an upgrade-now text. The chosen string is drawn in
 * the zm_v1_white colour. Every branch opens with T and closes with q(false), and the inner pair
 * closes before the outer one.
 */
package com.belrozo.videobox.billing

import D.T_2
import P0.k_2
import P4.d_2
import T.T0_2
import T.o_2
import V0.f_2
import X7.H_2
import androidx.compose.material3.S2_2
import androidx.compose.material3.U2_2
import androidx.compose.material3.V2_2
import androidx.compose.runtime.Composer
import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.R

internal class TextButtonLabelLambda(
    private val isAnnualSelected: Boolean,
    private val onUiStateChanged: T0_2<SubscriptionUiState>
) : (T_2, Composer, Int) -> Unit {

    override fun invoke(textButton: T_2, composer: Composer, changed: Int) {
        // Nothing changed: skip this group
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as o_2
            if (composerImpl.z()) {
                composerImpl.M()
                return
            }
        }
        // text is assigned exactly once on each of the four paths below, which is what allows it
        // to be a val without an initializer.
        val text: String
        if (isAnnualSelected) {
            val composerImpl = composer as o_2
            composerImpl.T(494120933)
            // Only a count above zero offers a trial. With 7 annual trial days, the
            // start-free-trial string is formatted with 7, while a count of 0 or less falls
            // through to the upgrade text.
            if (onUiStateChanged.value.getAnnualFreeTrialDays() > 0) {
                composerImpl.T(494121023)
                text = H_2.r(
                    R.string.zm_subscription_start_free_trial_501873,
                    arrayOf<Any>(onUiStateChanged.value.getAnnualFreeTrialDays()),
                    composerImpl
                )
                composerImpl.q(false)
            } else {
                composerImpl.T(494121291)
                text = H_2.s(composerImpl, R.string.zm_subscription_upgrade_now_501873)
                composerImpl.q(false)
            }
            composerImpl.q(false)
        } else {
            val composerImpl = composer as o_2
            composerImpl.T(494121390)
            if (onUiStateChanged.value.getMonthlyFreeTrialDays() > 0) {
                composerImpl.T(494121481)
                text = H_2.r(
                    R.string.zm_subscription_start_free_trial_501873,
                    arrayOf<Any>(onUiStateChanged.value.getMonthlyFreeTrialDays()),
                    composerImpl
                )
                composerImpl.q(false)
            } else {
                composerImpl.T(494121750)
                text = H_2.s(composerImpl, R.string.zm_subscription_upgrade_now_501873)
                composerImpl.q(false)
            }
            composerImpl.q(false)
        }
        val typographyLocal = V2_2.a
        val style = ((composer as o_2).k(typographyLocal) as U2_2).k
        // The size built from 17, the weight k_2.G and f_2(3) are passed as separate arguments
        // next to style rather than being read from it.
        val fontSize = z3.a.p(17)
        val fontWeight = k_2.G
        S2_2.b(
            text, null, d_2.c(composer, R.color.zm_v1_white), fontSize, fontWeight, 0L, f_2(3), 0L, 0, false, 0, 0,
            style, composer, 199680, 0, 64978
        )
    }
}
