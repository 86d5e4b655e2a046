package com.belrozo.videobox.billing

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.click
import testing.semanticsNodes
import us.zoom.proguard.SubscriptionUiState
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {
    private val errorText = "The plans could not be loaded. Please try again later."

    /**
     * Idles the main looper first so a state change already sent has recomposed before the
     * semantics are read. Nodes without a Text property add nothing.
     */
    private fun texts(compose: ComposeView): List<String> {
        ShadowLooper.idleMainLooper()
        return (compose.getChildAt(0) as ViewRootForTest).semanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
    }

    @Test
    fun drawerItemShowsTheErrorWhenThePlansCannotBeLoaded() {
        // Selecting the drawer item puts the subscription ComposeView at index 0 of main_content.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view)!!.menu
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_subscription))
        ShadowLooper.idleMainLooper()
        val compose = activity.findViewById<ViewGroup>(R.id.main_content)!!.getChildAt(0) as ComposeView
        // The product query fails without a store: the state turns to an error and its text replaces the plans.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("failed"))
        val shown = texts(compose)
        assertTrue(shown.toString(), shown.contains(errorText))
        assertFalse(shown.toString(), shown.contains("Annual"))
        // A failed product query leaves isSubscriptionPurchased false.
        assertFalse(BillingSubscriptionMgr.isSubscriptionPurchased)
    }

    @Test
    fun theStateDecidesTheContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The prices give a round saving: twelve months at 10 cost 120 against 60 for the year,
        // which the screen shows as "Save 50%".
        val state = MutableStateFlow(SubscriptionUiState(monthlyPriceText = "$9.99", yearlyPriceText = "$99.99", monthlyPrice = 10f, yearlyPrice = 60f))
        val calls = mutableListOf<String>()
        val compose = ComposeView(activity).apply {
            setContent {
                SubscriptionDetailScreenA(
                    onUiStateChanged = state.collectAsState(),
                    onCallApi = { calls.add("api") },
                    onAnnualClicked = { calls.add("annual") },
                    onMonthlyClicked = { calls.add("monthly") },
                    onSubscribeClicked = { calls.add("subscribe") },
                    onBackPressed = {},
                )
            }
        }
        activity.setContentView(compose)
        assertTrue(texts(compose).toString(), texts(compose).containsAll(listOf("Annual", "Monthly", "Save 50%", "$99.99")))
        val root = compose.getChildAt(0) as ViewRootForTest
        // The node that carries the yearly price text is the subscribe action, not the annual
        // choice.
        root.semanticsNodes().click("Monthly")
        root.semanticsNodes().click("$99.99")
        // Only these two calls are expected: showing the plans never calls onCallApi or
        // onAnnualClicked.
        assertEquals(listOf("monthly", "subscribe"), calls)

        state.value = SubscriptionUiState(apiError = true)
        // With apiError alone, the error text is the only text on screen.
        assertEquals(errorText, texts(compose).single())

        // Loading, even with an error reported, shows the spinner and asks for the plans. The spinner never
        // stops, so frames are advanced by hand from here on.
        ShadowChoreographer.setPaused(true)
        state.value = SubscriptionUiState(isLoading = true, apiError = true)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        assertTrue(root.semanticsNodes().any {
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate
        })
        // While loading, no node has text, even with apiError set.
        assertTrue(root.semanticsNodes().none { it.config.getOrNull(SemanticsProperties.Text) != null })
        // Entering the loading state is what calls onCallApi.
        assertEquals("api", calls.last())
        // Stop the spinner and let the last frame run, so no frame is left waiting for the tests after this one.
        state.value = SubscriptionUiState(apiError = true)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        ShadowChoreographer.setPaused(false)
        assertEquals(errorText, texts(compose).single())
    }
}
