/*
 * Shows a connecting hint until the meeting reaches the Ready state, and clears it when a native
 * command arrives. onPrepare sets the first tip from lifecycleMgr and then subscribes to eventBus.
 * A CmdEvent with cmd 8 and value 1 sets the tip to null. The UI reads the result through the
 * read-only stateFlow.
 */
package us.zoom.component.businessline.meeting.business.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.api.IZmMeetingState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.LifecycleManager
import us.zoom.proguard.NativeEvent
import us.zoom.proguard.TipState
import us.zoom.videomeetings.R

class ZmMeetingTipPageController(
    private val lifecycleMgr: LifecycleManager,
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    private val tipState = MutableStateFlow(TipState())
    val stateFlow: StateFlow<TipState> = tipState

    override val context: Context
        get() = appCtx

    override fun onPrepare() {
        super.onPrepare()
        // The tip is set before subscribing, so a clearing event handled after this point is not
        // overwritten by this first value. The positional argument fills the first property of
        // TipState.
        tipState.value = tipState.value.copy(connectingTip)
        listenToNativeEvent()
    }

    private val connectingTip: Int?
        get() {
            // Idle, Preparing and Prepared (ordinals 0 to 2) fall below Ready (3) and get the
            // connecting string. Ready, Leaving and Leaved give null, so no tip appears.
            return if (lifecycleMgr.meetingState.ordinal < IZmMeetingState.Ready.ordinal) {
                R.string.zm_msg_connecting
            } else null
        }

    private fun listenToNativeEvent() {
        eventBus.subscribe(clearScope) { event ->
            // 只处理类型为 8 的 Native 消息
            if (event is NativeEvent.CmdEvent && event.cmd == 8) {
                handleEvent(event.value)
            }
        }
    }

    /**
     * 响应 Native 消息，
     * 1 -> 需要清除 Tip
     */
    private fun handleEvent(changeFlag: Int) {
        if (changeFlag == 1) {
            tipState.value = tipState.value.copy(null)
        }
    }

    companion object {
        private const val TAG = "ZmMeetingTipPageController"
    }
}
