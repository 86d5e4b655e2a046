/*
 * Hands out the raise-hand and LTT universal UI objects. Each getter returns a native wrapper that
 * is built the first time it is asked for and reused on every later call.
 */
package us.zoom.component.sdk.meetingsdk.scene.universalui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.jni.universalui.ZmLTTUniversalUINative
import us.zoom.component.sdk.meetingsdk.jni.universalui.ZmRaiseHandUniversalUINative
import us.zoom.proguard.LttUniversalUI
import us.zoom.proguard.RaiseHandUniversalUI
import us.zoom.proguard.UniversalUICtrl

class ZmUniversalUICtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : UniversalUICtrl {

    companion object {
        private const val TAG = "ZmUniversalUICtrl"
    }

    /**
     * Built on the first getLttUI call. Lazy's default synchronized mode means concurrent first
     * calls still get one shared instance.
     */
    private val lttNative by lazy {
        ZmLTTUniversalUINative()
    }

    private val raiseHandNative by lazy {
        ZmRaiseHandUniversalUINative()
    }

    override fun getRaiseHandUI(): RaiseHandUniversalUI {
        return raiseHandNative
    }

    override fun getLttUI(): LttUniversalUI {
        return lttNative
    }
}
