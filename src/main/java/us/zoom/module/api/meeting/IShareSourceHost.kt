package us.zoom.module.api.meeting

import android.content.Context
import androidx.fragment.app.FragmentActivity
import us.zoom.core.model.ZmMainboardType
import us.zoom.proguard.MainboardModule
import us.zoom.proguard.ServiceMessage

/** The conference module's share features as other modules find them through the service locator. */
interface IShareSourceHost {
    fun getModuleName(): String

    fun init(context: Context)

    /**
     * Generic over the payload, so this one handler takes every message type.
     */
    fun <T> onMessageReceived(message: ServiceMessage<T>)

    /**
     * Null when this host has no module for that mainboard type.
     */
    fun createModule(zmMainboardType: ZmMainboardType): MainboardModule?

    fun isPip(fragmentActivity: FragmentActivity?): Boolean

    fun isInAnnotationMode(): Boolean

    fun showNewNoramalShareTip(fragmentActivity: FragmentActivity?, str: String?)

    fun refreshMultiShareLabel(fragmentActivity: FragmentActivity?)
}
