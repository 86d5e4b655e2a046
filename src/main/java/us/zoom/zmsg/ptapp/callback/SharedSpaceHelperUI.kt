package us.zoom.zmsg.ptapp.callback

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.ptapp.UIListenerMgr

/** The native messenger's shared-space callbacks, for each registered listener. */
class SharedSpaceHelperUI : UIListenerMgr<SharedSpaceHelperUI.SharedSpacesUICallback>() {
    /** Each callback does nothing unless overridden. */
    @Suppress("FunctionName")
    open class SharedSpacesUICallback {
        /**
         * result may be null, so an override must check it. requestId is passed on as the callback
         * gives it.
         */
        open fun NotifySharedSpacePropertyUpdate(requestId: Int, result: IMProtos.SharedSpacesResultInfo?) {}
    }
}
