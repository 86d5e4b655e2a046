package us.zoom.proguard

import androidx.biometric.BiometricPrompt

/** What a screen hears back from the biometric prompt that [BiometricManager] shows for it. */
interface BiometricCallbacks {
    /**
     * Runs on the main thread, after the failed-attempt count is reset to 0.
     */
    fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult)

    /** A biometric was presented and not recognised (the prompt may stay up). */
    fun onAuthenticationFailed()

    /** The prompt ended without success: an error, a lockout, or the user dismissed it. */
    fun onBiometricAuthenticateError(errorCode: Int, errMsg: String)
}
