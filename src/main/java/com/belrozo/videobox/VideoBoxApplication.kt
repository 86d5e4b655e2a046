package com.belrozo.videobox

import android.content.Context
import android.content.ContextWrapper
import us.zoom.libtools.ZmBaseApplication

/** The meeting services' handle on the running application: a context on the app's one. */
class VideoBoxApplication private constructor(base: Context) : ContextWrapper(base) {
    /** The meeting UI runs inside this app, not as the bare SDK. */
    fun isSDKMode(): Boolean = false

    /** Tells the stability (crash report) service of the last crash; that service is the native core's, none runs here. */
    fun notifyStabilityServiceCrashInfo() {}

    companion object {
        @JvmStatic
        fun getNonNullInstance(): Context = ZmBaseApplication.getAppContext()!!

        @JvmStatic
        fun getNonNullSelfInstance(): VideoBoxApplication = instance ?: VideoBoxApplication(getNonNullInstance())

        private var instance: VideoBoxApplication? = null

        /** The meeting app once [initialize] has run, else null (a cold start). */
        @JvmStatic
        fun getInstance(): VideoBoxApplication? = instance

        @JvmStatic
        fun initialize(context: Context, isSdk: Boolean, processType: Int) {
            // A later call replaces the earlier instance.
            instance = VideoBoxApplication(context)
        }
    }
}
