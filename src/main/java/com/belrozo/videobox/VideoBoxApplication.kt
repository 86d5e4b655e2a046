package com.belrozo.videobox

import android.content.Context
import us.zoom.libtools.ZmBaseApplication

/** The meeting services' handle on the running application. */
object VideoBoxApplication {
    @JvmStatic
    fun getNonNullInstance(): Context = ZmBaseApplication.getAppContext()!!

    @JvmStatic
    fun getNonNullSelfInstance(): Context = getNonNullInstance()

    private var instance: Context? = null

    /** The meeting app's application context once [initialize] has run, else null (a cold start). */
    @JvmStatic
    fun getInstance(): Context? = instance

    @JvmStatic
    fun initialize(context: Context, isSdk: Boolean, processType: Int) {
        instance = context
    }
}
