package us.zoom.proguard

import android.content.Context
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * The biometric lock's prompt (androidx.biometric): shows it for a screen, cancels it, and counts the
 * failed attempts since the last reset; a screen may ask for another attempt while fewer than
 * [MAX_FAILED_ATTEMPTS] have failed.
 */
object BiometricManager {
    /**
     * e() allows another attempt while fewer than 5 failures are counted.
     */
    const val MAX_FAILED_ATTEMPTS = 5

    private var prompt: BiometricPrompt? = null
    /**
     * The count carries across prompts; only a success or a(count) resets it.
     */
    private var failedAttempts = 0

    /**
     * Shows the prompt over [activity], titled [title] (the app's name by default). Without [negativeText]
     * the device's PIN, pattern or password may stand in for a biometric; with it, the prompt's button
     * carries that text and dismisses it.
     */
    fun a(
        title: String? = null,
        description: String,
        callback: BiometricCallbacks,
        activity: FragmentActivity,
        negativeText: String?,
    ) {
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title ?: activity.applicationInfo.loadLabel(activity.packageManager).toString())
            .setDescription(description)
        // DEVICE_CREDENTIAL cannot be combined with a negative button; the prompt builder throws
        // if both are set.
        if (negativeText == null) {
            info.setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
        } else {
            info.setAllowedAuthenticators(BIOMETRIC_WEAK).setNegativeButtonText(negativeText)
        }
        // All callbacks run on the main thread.
        val shown = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                failedAttempts = 0
                callback.onBiometricAuthenticateSuccess(result)
            }

            override fun onAuthenticationFailed() {
                // A rejected biometric does not end the prompt; each rejection adds one.
                failedAttempts++
                callback.onAuthenticationFailed()
            }

            // Errors, dismissal included, leave the count unchanged.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                callback.onBiometricAuthenticateError(errorCode, errString.toString())
            }
        })
        // Only the latest prompt is kept for a() to cancel.
        prompt = shown
        shown.authenticate(info.build())
    }

    /** Takes the shown prompt down, if any. */
    fun a() {
        prompt?.cancelAuthentication()
        prompt = null
    }

    /** Sets the count of failed attempts (0 starts afresh). */
    fun a(count: Int) {
        // A count of MAX_FAILED_ATTEMPTS or more makes e() false.
        failedAttempts = count
    }

    /**
     * Whether the prompt can be shown: the device has a biometric or screen lock enrolled, or reports a
     * hardware state that the prompt itself tells the screen about. Only "nothing enrolled" sends the user
     * to set one up.
     */
    fun b(context: Context): Boolean =
        androidx.biometric.BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK or DEVICE_CREDENTIAL) !=
            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

    /** Whether another attempt is allowed. */
    fun e(): Boolean = failedAttempts < MAX_FAILED_ATTEMPTS
}
