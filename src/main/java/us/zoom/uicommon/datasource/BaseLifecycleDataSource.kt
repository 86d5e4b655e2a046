package us.zoom.uicommon.datasource

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A data source bound to its host activity: the host is dropped when the activity is destroyed, so
 * the data source never keeps a dead activity.
 */
open class BaseLifecycleDataSource<T : FragmentActivity>(activity: T?) : DefaultLifecycleObserver {
    private var host: T? = null

    init {
        attachActivity(activity)
    }

    fun attachActivity(activity: T?) {
        // The old host stops holding this observer before the switch.
        host?.lifecycle?.removeObserver(this)
        host = activity
        activity?.lifecycle?.addObserver(this)
    }

    fun getHost(): T? = host

    fun getActivity(): T? = host

    fun getAttachedActivity(): T? = host

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // The host is cleared only if it is the activity being destroyed, not one attached since.
        if (host === owner) host = null
    }
}
