@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.runtime

import android.provider.Settings
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * Runs a window's recomposer until it is cancelled, then stops observing the owner's lifecycle. The
 * window's motion duration scale, when it has its own, first takes the system's animator scale.
 */
class StateBlock(
    val state: Ref.ObjectRef<MotionDurationScaleImpl?>,
    val controller: Recomposer,
    val owner: LifecycleOwner,
    val observer: LifecycleEventObserver,
    val view: View,
) {
    suspend fun run() {
        try {
            // Only a window with its own scale (element not null) takes the system setting; 1f
            // when the setting is missing.
            state.element?.scaleFactor =
                Settings.Global.getFloat(view.context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            // Suspends until the recomposer is cancelled.
            controller.runRecomposeAndApplyChanges()
        } finally {
            // In finally, so the observer is removed even when recomposition is cancelled or
            // throws.
            owner.lifecycle.removeObserver(observer)
        }
    }
}
