package us.zoom.module.api.meeting

import androidx.fragment.app.FragmentActivity

/** The conference module's share features as other modules find them through the service locator. */
interface IShareSourceHost {
    fun isPip(fragmentActivity: FragmentActivity?): Boolean

    fun isInAnnotationMode(): Boolean

    fun showNewNoramalShareTip(fragmentActivity: FragmentActivity?, str: String?)

    fun refreshMultiShareLabel(fragmentActivity: FragmentActivity?)
}
