package com.belrozo.videobox.signin

import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.provider.Settings
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import android.view.ViewGroup
import com.belrozo.videobox.WelcomeActivity
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import testing.click
import testing.semanticsNodes
import testing.withText

@RunWith(RobolectricTestRunner::class)
class BiometricActivityTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * a(0) runs before every test, so no test sees the value another test passed to a.
     */
    @Before
    fun freshAttempts() {
        us.zoom.proguard.BiometricManager.a(0)
    }

    /**
     * Idles so that the prompt shown on start exists before the test acts on it.
     */
    private fun lock(intent: Intent = Intent(context, BiometricActivity::class.java)): BiometricActivity {
        val activity = Robolectric.buildActivity(BiometricActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * This is the shadow of the framework BiometricManager, not of
     * us.zoom.proguard.BiometricManager.
     */
    private fun biometrics(): ShadowBiometricManager = Shadow.extract(context.getSystemService(BiometricManager::class.java))

    private fun texts(activity: BiometricActivity) =
        ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsNodes()

    @Test
    fun drawerItemOpensTheLockWhosePromptReportsNoHardwareAndStaysUp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.nav_view)!!.menu.findItem(R.id.nav_biometric_lock))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(BiometricActivity::class.java.name, started.component!!.className)
        // The hardware state is set after the drawer navigation but before the lock activity is
        // created.
        biometrics().setCanAuthenticate(false)

        val activity = lock(started)
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT, "No hardware")
        ShadowLooper.idleMainLooper()
        // Any error but the user's cancel leaves the lock as it is.
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun successUnlocksAndTheUsersCancelShowsThePromptAgain() {
        val unlocked = lock()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ShadowLooper.idleMainLooper()
        assertTrue(unlocked.isFinishing)

        val cancelled = lock()
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        ShadowLooper.idleMainLooper()
        assertTrue(cancelled.isFinishing)
        val again = shadowOf(cancelled).nextStartedActivity
        assertEquals(BiometricActivity::class.java.name, again.component!!.className)
        // The lock started after a cancel carries no extras, so it starts fresh.
        assertNull(again.extras)
    }

    @Test
    fun aFailureOffersARetryAndTooManyFailuresLogOutToTheWelcomeScreen() {
        val failed = lock()
        ShadowBiometricPrompt.failCurrentSessionOnce()
        ShadowLooper.idleMainLooper()
        assertTrue(failed.isFinishing)
        val retry = lock(shadowOf(failed).nextStartedActivity)
        // The retry screen opens without a prompt until "Try again" is tapped.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        texts(retry).click("Try again")
        val prompt = shadowOf(retry).nextStartedActivity
        // "Try again" starts the lock again with SHOW_PROMPT set.
        assertTrue(prompt.getBooleanExtra("SHOW_PROMPT", false))

        // After a(MAX_FAILED_ATTEMPTS - 1), one more failure is enough to finish the lock and open
        // the welcome screen.
        us.zoom.proguard.BiometricManager.a(us.zoom.proguard.BiometricManager.MAX_FAILED_ATTEMPTS - 1)
        val last = lock(prompt)
        ShadowBiometricPrompt.failCurrentSessionOnce()
        ShadowLooper.idleMainLooper()
        // A plain idle runs only tasks that are due now. The welcome screen starts after a delay,
        // so the clock is moved 500 ms.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(last.isFinishing)
        // The welcome screen is started through the application, not through the lock activity.
        assertEquals(WelcomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun withNothingEnrolledTheSetupScreenOpensSecuritySettings() {
        // With nothing enrolled, no prompt appears and the setup screen is shown instead.
        biometrics().setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        val setup = lock()
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        texts(setup).withText(context.getString(us.zoom.videomeetings.R.string.zm_biometric_require_697820))
        texts(setup).click("Set up")
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(setup).nextStartedActivity.action)
    }
}
