package us.zoom.uicommon.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference

/** The app's base activity. */
open class ZMActivity : AppCompatActivity() {
    /**
     * Starts disabled and is added to the dispatcher only when finishing is first disabled.
     */
    private val swallowBack = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackKept()
        }
    }

    /** A back press that did not finish the activity (see [disableFinishActivityByGesture]). */
    protected open fun onBackKept() {
    }

    /** While disabled, the back gesture and button do not finish the activity. */
    fun disableFinishActivityByGesture(disable: Boolean) {
        if (disable && !swallowBack.isEnabled) {
            // Registered with this activity as owner, so the dispatcher drops it when the activity
            // is destroyed.
            onBackPressedDispatcher.addCallback(this, swallowBack)
        }
        // While it is disabled, a back press falls through to the default handling, which finishes
        // the activity.
        swallowBack.isEnabled = disable
    }

    /** Whether the activity is resumed. */
    fun isActive(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in creation order and removed again in onDestroy.
        inProcess.add(this)
    }

    override fun onDestroy() {
        inProcess.remove(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Held weakly, so the front activity is not kept alive. It is replaced on each resume and
        // never cleared.
        front = WeakReference(this)
    }

    companion object {
        private var front: WeakReference<ZMActivity>? = null

        // The app's activities of this process that are not destroyed, oldest first.
        private val inProcess = ArrayList<ZMActivity>()

        @JvmStatic
        fun getInProcessActivityCountInStack(): Int = inProcess.size

        /**
         * An index out of range gives null.
         */
        @JvmStatic
        fun getInProcessActivityInStackAt(index: Int): ZMActivity? = inProcess.getOrNull(index)

        /** The newest in-process activity of the class named [className]. */
        @JvmStatic
        fun getActivity(className: String): ZMActivity? = inProcess.lastOrNull { it.javaClass.name == className }

        /** The activity last brought to the front, while it is not destroyed. */
        @JvmStatic
        fun getFrontActivity(): ZMActivity? = front?.get()?.takeUnless { it.isDestroyed }
    }
}
