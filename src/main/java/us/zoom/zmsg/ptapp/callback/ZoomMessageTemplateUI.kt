package us.zoom.zmsg.ptapp.callback

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.ptapp.UIListenerMgr

/** The native messenger's callbacks on chat-app (robot) template messages, for each registered listener. */
class ZoomMessageTemplateUI : UIListenerMgr<ZoomMessageTemplateUI.SimpleZoomMessageTemplateUIListener>() {
    /** Each callback does nothing unless overridden. */
    @Suppress("FunctionName")
    open class SimpleZoomMessageTemplateUIListener {
        open fun Notify_EditRobotMessage(sessionId: String?, msgId: String?) {}

        /**
         * linkMsgId may be null even when messageId is set.
         */
        open fun Notify_RevokeRobotMessage(sessionId: String?, messageId: String?, linkMsgId: String?) {}

        /**
         * selectParam is nullable, whatever success says.
         */
        open fun Notify_SelectCommandResponse(success: Boolean, selectParam: IMProtos.SelectParam?) {}

        /**
         * The five control callbacks share one shape: session, message, chain, command name, and
         * whether the command succeeded.
         */
        open fun notifyCheckBoxsCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {}

        open fun notifyDatepickerCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {}

        open fun notifyRadioButtonCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {}

        open fun notifyTextAreaCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {}

        open fun notifyTimepickerCommandResponse(sessionId: String?, msgId: String?, chainId: String?, cmdName: String?, success: Boolean) {}

        open fun notify_EditLinkUnfuringMessage(sessionId: String?, linkId: String?) {}

        open fun notify_RevokeLinkUnfuringMessage(sessionId: String?, linkId: String?) {}
    }
}
