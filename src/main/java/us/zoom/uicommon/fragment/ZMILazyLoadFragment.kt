package us.zoom.uicommon.fragment

import android.content.ComponentCallbacks2
import android.content.Context

/**
 * A fragment that loads its data when it is first shown (its first resume), is told the system's
 * memory trims, and may take back presses.
 */
open class ZMILazyLoadFragment : ZMFragment(), ComponentCallbacks2 {
    /**
     * Kept per fragment instance, so a recreated fragment loads again.
     */
    private var dataLoaded = false
    private var appContext: Context? = null

    /** Its id as the target of its pages' results. */
    val fragmentResultTargetId: String
        get() = javaClass.name + "@" + Integer.toHexString(System.identityHashCode(this))

    open fun lazyLoadData() {
    }

    /** True when the fragment took the back press. */
    open fun onBackPressed(): Boolean = false

    override fun onTrimMemory(level: Int) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on the application context, which outlives the fragment, so onDetach must
        // undo it.
        appContext = context.applicationContext.also { it.registerComponentCallbacks(this) }
    }

    override fun onDetach() {
        appContext?.unregisterComponentCallbacks(this)
        appContext = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the call, so lazyLoadData runs once even if the fragment resumes
        // again.
        if (!dataLoaded) {
            dataLoaded = true
            lazyLoadData()
        }
    }
}
