package us.zoom.proguard

/** The Zoom-app module's account state, which the module service tells of sign-in and sign-out. */
interface ZappAccountManager {
    /**
     * Called after a sign-in succeeds; onLogout is called after sign-out.
     */
    fun onLoginSuccess()

    fun onLogout()
}
