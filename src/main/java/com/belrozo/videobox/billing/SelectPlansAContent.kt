/*
 * Produces a button's label text from the current SubscriptionUiState and the plan choice, then
 * draws it. isAnnualSelected chooses which count is read, n() or s(). A positive count selects the
 * free-trial string formatted with that count; otherwise the upgrade-now string is used.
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

import kotlin.jvm.internal.Lambda

import us.zoom.proguard.SubscriptionUiState
import us.zoom.videomeetings.AppResources

internal class SelectPlansAContent(private val isAnnualSelected: Boolean,
    private val onUiStateChanged: T0_2<*>) : Lambda<Unit>(3), Function3<T_2, Composer, Int, Unit> {
  /**
   * With changed = 16, changed and 0x51 is 16 and the skip check runs; with 17 it is 17, so
   * rendering proceeds.
   */
  public override fun invoke(textButton: T_2, composer: Composer, changed: Int): Unit {
    // Throws ClassCastException if the composer passed in is not an o_2.
    val composerImpl = composer as o_2
    // Nothing changed and the composer may skip: leave the group as it is
    if ((changed and 0x51) == 16) {
      if (composerImpl.z()) {
        composerImpl.M()
        return
      }
    }
    // Free-trial label while the selected plan's count is positive, upgrade label otherwise
    val text: String = if (isAnnualSelected) {
      // Each T(key) opened here is matched by a q(false) on the same path, keeping groups
      // balanced.
      composerImpl.T(-1910869919)
      (if ((onUiStateChanged.value as SubscriptionUiState).n() > 0) {
        // If n() returns 7, the free-trial string is formatted with 7; with 0 or less the upgrade
        // string is chosen.
        composerImpl.T(-1910869845)
        H_2.r(AppResources.string.zm_subscription_start_free_trial_501873,
            arrayOf<Any>((onUiStateChanged.value as SubscriptionUiState).n()), composerImpl).also { composerImpl.q(false) }
      } else {
        composerImpl.T(-1910869641)
        H_2.s(composerImpl, AppResources.string.zm_subscription_upgrade_now_501873).also { composerImpl.q(false) }
      }).also { composerImpl.q(false) }
    }
    else {
      // Mirrors the annual branch but tests and formats with s().
      composerImpl.T(-1910869558)
      (if ((onUiStateChanged.value as SubscriptionUiState).s() > 0) {
        composerImpl.T(-1910869483)
        H_2.r(AppResources.string.zm_subscription_start_free_trial_501873,
            arrayOf<Any>((onUiStateChanged.value as SubscriptionUiState).s()), composerImpl).also { composerImpl.q(false) }
      } else {
        composerImpl.T(-1910869278)
        H_2.s(composerImpl, AppResources.string.zm_subscription_upgrade_now_501873).also { composerImpl.q(false) }
      }).also { composerImpl.q(false) }
    }
    // The style read here is passed to S2_2.b below.
    val style = (composerImpl.k(V2_2.a) as U2_2).k
    S2_2.b(text, null, d_2.c(composer, AppResources.color.zm_v1_white), z3.a.p(17), k_2.G, 0L, f_2(3), 0L, 0, false, 0, 0,
        style, composer, 199680, 0, 64978)
  }
}
