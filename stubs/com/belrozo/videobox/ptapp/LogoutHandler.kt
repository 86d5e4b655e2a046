/*
 * Stand-in for the meeting app's log-out service (sign-in services are not rebuilt here): no one is signed in
 * and there is no account, so a logout has nothing to sign out; it runs the caller's callback and reports the
 * logout's end (PTUI event 1) on the main thread, as the service does once it is done.
 */
package com.belrozo.videobox.ptapp

import android.app.Activity
import android.os.Handler
import android.os.Looper

class LogoutHandler private constructor() {
    fun startLogout(activity: Activity?, callback: Runnable, reason: Int) {
        Handler(Looper.getMainLooper()).post {
            callback.run()
            PTUI.getInstance().dispatchPTAppEvent(PTUI.PT_EVENT_LOGOUT, 0)
        }
    }

    companion object {
        private val instance = LogoutHandler()

        @JvmStatic
        fun getInstance(): LogoutHandler = instance
    }
}
