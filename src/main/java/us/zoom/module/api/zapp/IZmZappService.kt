package us.zoom.module.api.zapp

import android.content.Context

/** The Zoom-app module's service, looked up in `us.zoom.proguard.ServiceLocator`: told of sign-in and sign-out. */
interface IZmZappService {
    /**
     * Paired calls: onLoginSuccess at sign-in and onLogout at sign-out.
     */
    fun onLoginSuccess()

    fun onLogout()

    fun init(context: Context)
}
