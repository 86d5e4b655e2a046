/*
 * Gates entry behind a biometric check and, when that can't proceed, shows a screen that retries,
 * opens the system security settings or signs out. onCreate reads a boolean extra into
 * isShowingPrompt. onResume rebuilds the Compose content on each resume, choosing between the
 * system prompt and the setup or retry screen from BiometricManager.b and that flag. Results come
 * back through the BiometricCallbacks overrides, which finish, relaunch this activity in the other
 * mode, or start logout. Logout registers the activity as a PTUIListener, so that event type 1 in
 * onPTAppEvent clears the other stacked activities and, after 500 ms, opens the welcome screen.
 */
package com.belrozo.videobox.signin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.WelcomeActivity
import com.belrozo.videobox.billing.BillingTheme as AppTheme
import com.belrozo.videobox.ptapp.LogoutHandler
import com.belrozo.videobox.ptapp.PTUI
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.BiometricCallbacks
import us.zoom.proguard.BiometricManager
import us.zoom.proguard.IMDBInitHelper
import us.zoom.proguard.PTUIListener
import us.zoom.proguard.SecuritySettingsProvider
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * The activity is both the prompt callback and the PT listener, so every result and event is
 * handled on this same instance.
 */
class BiometricActivity : ZMActivity(), BiometricCallbacks, PTUIListener {
    /**
     * Starts true, so a launch with no extras shows the prompt. onAuthenticationFailed relaunches
     * with it false to show the retry screen, and the Retry button relaunches with it true.
     */
    private var isShowingPrompt = true

    /**
     * Hands this activity to BiometricManager.a as both host and callback, with no negative button
     * text. It draws nothing, because the theme block is empty. The call is made directly in
     * composition, so it runs whenever this composable is composed.
     */
    @Composable
    fun BiometricPromptScreen() {
        AppTheme {}
        // The same string resource the setup screen shows as its header text, used here as the
        // prompt description.
        val biometricRequire = getString(R.string.zm_biometric_require_697820)
        // The first parameter keeps its default value
        BiometricManager.a(
            description = biometricRequire,
            callback = this,
            activity = this,
            negativeText = null
        )
    }

    /**
     * Fills the screen with a centered header above two stacked full-width buttons. isRetry picks
     * the header (the splash logo when true, the biometric-required text when false). It also
     * picks which of onRetryClicked or onOkClicked the first button calls, so the other of the two
     * is never invoked.
     */
    @Composable
    fun BiometricSetupScreen(
        isRetry: Boolean,
        onOkClicked: () -> Unit,
        onRetryClicked: () -> Unit,
        onCancelClicked: () -> Unit
    ) {
        AppTheme {
            val bigMargin = dimensionResource(R.dimen.zm_margin_32dp)
            val normalMargin = dimensionResource(R.dimen.zm_margin_normal)

            Surface(color = MaterialTheme.colorScheme.background) {
                val logoHeight = dimensionResource(R.dimen.zm_wlc_join_btn_width)
                val itemHeight = dimensionResource(R.dimen.zm_item_height_normal)

                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimensionResource(id = R.dimen.zm_margin_medium))
                ) {
                    // Constraints stack from the bottom up: btnCancel is pinned to the parent
                    // bottom, btnOk sits above it, and header fills whatever space is left above
                    // btnOk.
                    val (header, btnOk, btnCancel) = createRefs()

                    Column(
                        modifier = Modifier.constrainAs(header) {
                            top.linkTo(parent.top)
                            bottom.linkTo(btnOk.top)
                            start.linkTo(parent.start, normalMargin)
                            end.linkTo(parent.end, normalMargin)
                            width = Dimension.matchParent
                            // fillToConstraints stretches the column over the whole gap between
                            // the parent top and btnOk, so Arrangement.Center centers the header
                            // within that gap.
                            height = Dimension.fillToConstraints
                        },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (isRetry) {
                            Image(
                                painter = painterResource(id = R.drawable.zm_launcher_splash),
                                contentDescription = null,
                                modifier = Modifier.height(logoHeight)
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.zm_biometric_require_697820),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }

                    // The handler is picked on each composition; for example, isRetry = true wires
                    // onRetryClicked and labels the button with the retry string.
                    TextButton(
                        onClick = if (isRetry) onRetryClicked else onOkClicked,
                        modifier = Modifier.constrainAs(btnOk) {
                            start.linkTo(parent.start, normalMargin)
                            end.linkTo(parent.end, normalMargin)
                            bottom.linkTo(btnCancel.top, normalMargin)
                            width = Dimension.matchParent
                            // Uses the same fixed zm_item_height_normal height as the cancel
                            // button, so the two buttons match.
                            height = Dimension.value(itemHeight)
                        },
                        enabled = true,
                        shape = RoundedCornerShape(normalMargin),
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = MaterialTheme.colorScheme.primaryContainer
                        )
                    ) {
                        Text(
                            stringResource(
                                if (isRetry) R.string.zm_biometric_retry_697820
                                else R.string.zm_biometric_ok_697820
                            ),
                            color = colorResource(R.color.zm_v1_white),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    TextButton(
                        onClick = onCancelClicked,
                        modifier = Modifier.constrainAs(btnCancel) {
                            start.linkTo(parent.start, normalMargin)
                            end.linkTo(parent.end, normalMargin)
                            // This margin adds to the outer zm_margin_medium padding, which lifts
                            // the button further from the bottom edge.
                            bottom.linkTo(parent.bottom, bigMargin)
                            width = Dimension.matchParent
                            height = Dimension.value(itemHeight)
                        },
                        enabled = true,
                        shape = RoundedCornerShape(normalMargin),
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = colorResource(R.color.zm_v2_svg_setting_option)
                        )
                    ) {
                        Text(stringResource(R.string.zm_biometric_cancel_697820))
                    }
                }
            }
        }
    }

    /**
     * SetupScreen and SetupScreenDark pass identical arguments with no-op callbacks, so they
     * render the same non-retry layout.
     */
    @Composable
    fun SetupScreen() {
        BiometricSetupScreen(
            isRetry = false,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }

    @Composable
    fun SetupScreenDark() {
        BiometricSetupScreen(
            isRetry = false,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }

    /**
     * RetryScreen and RetryScreenDark differ from the setup variants only in isRetry = true, which
     * shows the logo and the Retry label.
     */
    @Composable
    fun RetryScreen() {
        BiometricSetupScreen(
            isRetry = true,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }

    @Composable
    fun RetryScreenDark() {
        BiometricSetupScreen(
            isRetry = true,
            onOkClicked = {},
            onRetryClicked = {},
            onCancelClicked = {}
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // With no extras the default true remains. If extras exist but lack the key, getBoolean
        // returns false and the retry screen is shown.
        if (extras != null) {
            isShowingPrompt = extras.getBoolean(SHOW_PROMPT)
        }
    }

    /**
     * Success only finishes this activity, revealing whatever lies beneath it in the stack.
     */
    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
        finish()
    }

    override fun onAuthenticationFailed() {
        // When BiometricManager.e returns true, this relaunches itself with SHOW_PROMPT false so
        // the new instance shows the retry screen. It then calls BiometricManager.a() and
        // finishes. Otherwise it goes straight to logout.
        if (BiometricManager.e()) {
            val promptIntent = Intent(Intent(this, BiometricActivity::class.java)).apply {
                putExtra(SHOW_PROMPT, false)
            }
            ActivityLauncher.startActivity(this, promptIntent)
            BiometricManager.a()
            finish()
        } else {
            logout()
        }
    }

    override fun onBiometricAuthenticateError(errorCode: Int, errMsg: String) {
        // Only user cancellation is handled. It starts a new instance without extras, so the
        // prompt appears again, and finishes this one. Every other error code is ignored.
        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
            ActivityLauncher.startActivity(this, Intent(this, BiometricActivity::class.java))
            finish()
        }
    }

    /**
     * Walks the in-process stack from the top index down to 0, finishing each activity except this
     * one and any whose class equals SecuritySettingsProvider.d(). For example, with a count of 3
     * it visits indices 2, 1 and 0. Null entries are skipped.
     */
    private fun finishActivity() {
        val count = ZMActivity.getInProcessActivityCountInStack()
        if (count > 0) {
            for (index in count - 1 downTo 0) {
                val activity = ZMActivity.getInProcessActivityInStackAt(index)
                if (activity != null) {
                    if (activity.javaClass != SecuritySettingsProvider.d() && activity != this) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Passes this activity to IMDBInitHelper.a when that initialization ends.
     */
    override fun notifyIMDBInitEnded() {
        IMDBInitHelper.a(this)
    }

    /**
     * Calls BiometricManager.a() and a(0) first. It then registers as a PT listener before logout
     * starts, so the event type 1 that follows reaches onPTAppEvent. The logout runs against the
     * front activity with an empty callback and 0.
     */
    private fun logout() {
        BiometricManager.a()
        BiometricManager.a(0)
        PTUI.getInstance().addPTUIListener(this)
        LogoutHandler.getInstance().startLogout(
            ZMActivity.getFrontActivity(),
            { },
            0
        )
    }

    override fun onBackPressed() {
        // Finishes the other stacked activities before the default back handling finishes this
        // one.
        finishActivity()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Runs each time the activity leaves the foreground. On return, onResume composes again,
        // and in prompt mode that shows the prompt once more.
        BiometricManager.a()
    }

    override fun onResume() {
        super.onResume()
        // The content is set on each resume rather than once in onCreate, so BiometricManager.b is
        // checked again after returning from the security settings.
        setContent {
            // There are three cases. If b is true and isShowingPrompt is true, the prompt is
            // shown. If b is true and the flag is false, the retry screen is shown, where Cancel
            // logs out. If b is false, the setup screen is shown.
            if (BiometricManager.b(this@BiometricActivity)) {
                if (isShowingPrompt) {
                    BiometricPromptScreen()
                } else {
                    BiometricSetupScreen(
                        isRetry = true,
                        onOkClicked = { },
                        onRetryClicked = {
                            val promptIntent =
                                Intent(Intent(this@BiometricActivity, BiometricActivity::class.java)).apply {
                                    // Retry hands off to a new instance with the prompt flag on
                                    // and finishes this one, so only one copy stays on the stack.
                                    putExtra(SHOW_PROMPT, true)
                                }
                            ActivityLauncher.startActivity(this@BiometricActivity, promptIntent)
                            finish()
                        },
                        onCancelClicked = {
                            logout()
                        }
                    )
                }
            } else {
                // OK opens the system security settings without finishing this activity. Cancel
                // logs out the same way as on the retry screen.
                BiometricSetupScreen(
                    isRetry = false,
                    onOkClicked = {
                        ActivityLauncher.startActivity(this@BiometricActivity, Intent(Settings.ACTION_SECURITY_SETTINGS))
                    },
                    onRetryClicked = { },
                    onCancelClicked = {
                        logout()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The extra key written by the two relaunch intents and read back in onCreate.
         */
        private const val SHOW_PROMPT = "SHOW_PROMPT"

        /**
         * Shows the welcome screen from the application instance with both flags false, then
         * finishes the given activity.
         */
        private fun finishToWelcome(activity: BiometricActivity) {
            WelcomeActivity.show(VideoBoxApplication.getNonNullInstance(), false, false)
            activity.finish()
        }
    }

    override fun onDataNetworkStatusChanged(connected: Boolean) {
        // Not needed - implementation required for interface
    }

    override fun onPTAppEvent(eventType: Int, wparam: Long) {
        // Only event type 1 is acted on. The listener is removed first so this runs once. The
        // other activities are finished, and 500 ms later on the main looper the welcome screen
        // opens and this activity finishes.
        if (eventType == 1) {
            PTUI.getInstance().removePTUIListener(this)
            finishActivity()
            Handler(Looper.getMainLooper()).postDelayed({
                finishToWelcome(this@BiometricActivity)
            }, 500)
        }
    }

    override fun onPTAppCustomEvent(eventType: Int, value: Long) {
        // Not needed - implementation required for interface
    }
}
