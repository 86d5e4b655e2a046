package platform

import android.content.ComponentCallbacks
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.view.Choreographer
import runtime.LocalKey

/** The view configuration values the gesture code reads. */
interface ViewConfig {
    fun maximumFlingVelocity(): Float
}

/** Values provided down a composition. */
object Locals {
    /** The view configuration; where none is provided, flings are not limited. */
    val localViewConfig = LocalKey(object : ViewConfig {
        // MAX_VALUE as the default means clamping a fling to it leaves the velocity unchanged.
        override fun maximumFlingVelocity() = Float.MAX_VALUE
    })
}

/** A frame callback that hands the frame time to [onFrame]. */
class FrameTask(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    /**
     * Called on the Choreographer's thread with the frame time in nanoseconds.
     */
    override fun doFrame(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}

/** Runs the frame callbacks in [pendingCallbacks] on the next frame; both are guarded by [lock]. */
class FrameDispatcher {
    val lock = Any()
    /**
     * Touch only while holding lock; ArrayList does no synchronization of its own.
     */
    val pendingCallbacks = ArrayList<FrameTask>()
}

/** The Choreographer that frame callbacks are posted to. */
class ChoreographerHolder(val choreographer: Choreographer)

/** Told of each configuration change of the application. */
class ConfigurationObserver(private val onChanged: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = onChanged(newConfig)

    /**
     * Nothing to do on low memory; only configuration changes are passed on.
     */
    override fun onLowMemory() {
    }
}

/** Clears cached resources ([onClear]) when the configuration changes or memory runs low. */
class ResourcesObserver(private val onClear: () -> Unit) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) = onClear()

    override fun onLowMemory() = onClear()

    /**
     * Clears at every trim level, not only the severe ones.
     */
    override fun onTrimMemory(level: Int) = onClear()
}
