package us.zoom.module.api

import android.content.Context

/** The application context service that modules find through the service locator. */
interface IContextService {
    /**
     * Null means no context is available, and callers must handle that.
     */
    fun getApplicationContext(): Context?

    fun getString(resId: Int): String?

    fun init(context: Context)
}
