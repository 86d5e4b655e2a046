package us.zoom.bridge.template

import android.content.Context
import us.zoom.bridge.core.Fiche
import us.zoom.proguard.InterceptorCallback

/** A router interceptor: set up once, then asked about each navigation. */
interface ICustomInterceptor {
    /**
     * Called once, before the first navigation, with the application context.
     */
    fun init(context: Context)

    fun proceed(fiche: Fiche, callback: InterceptorCallback)
}
