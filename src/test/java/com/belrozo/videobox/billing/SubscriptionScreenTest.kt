package com.belrozo.videobox.billing

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.semanticsNodes

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {
    @Test
    fun drawerItemShowsThePlansAndSubscribingWithoutAStoreStaysUnpaid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view)!!.menu
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_subscription))
        ShadowLooper.idleMainLooper()
        val compose = activity.findViewById<ViewGroup>(R.id.main_content)!!.getChildAt(0) as ComposeView
        val nodes = { ShadowLooper.idleMainLooper(); (compose.getChildAt(0) as ViewRootForTest).semanticsNodes() }
        // The product query fails without a store; the screen still offers both plans.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("failed"))
        val texts = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Annual", "Monthly", "Save 0%")))

        // The subscribe button is the last clickable node; its purchase is refused and nothing is bought.
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(2, ShadowToast.shownToastCount())
        assertTrue(ShadowToast.getTextOfLatestToast().contains("failed"))
        assertFalse(BillingSubscriptionMgr.isSubscriptionPurchased)
        assertFalse(BillingSubscriptionMgr.isPurchasePending)
    }
}
