package com.belrozo.videobox

import android.content.Context
import us.zoom.libtools.ZmBaseApplication

/** The meeting services' handle on the running application. */
object VideoBoxApplication {
    @JvmStatic
    fun getNonNullInstance(): Context = ZmBaseApplication.getAppContext()!!

    @JvmStatic
    fun getNonNullSelfInstance(): Context = getNonNullInstance()
}
