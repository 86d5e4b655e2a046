/*
 * Switches the root page from its default state to the room state when a native command arrives.
 * The flow starts with ZmMeetingRootPage.defaultState(). After onPrepare subscribes to eventBus, a
 * CmdEvent with cmd 8 and value 1 replaces that state with roomState(). Any other value leaves the
 * state as it is.
 */
package us.zoom.component.businessline.meeting.business.controller.root

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.business.page.root.ZmMeetingRootPage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.EventBus
import us.zoom.proguard.NativeEvent

class ZmMeetingRootPageController(
    private val eventBus: EventBus,
    private val appCtx: Context,
) : ZmAbsComposePageController() {

    private val rootState = MutableStateFlow(ZmMeetingRootPage.defaultState())
    /**
     * The flow is exposed read-only, so within this class only handleEvent changes the state. The
     * typed declaration requires defaultState() to produce a String.
     */
    val stateFlow: StateFlow<String> = rootState

    private var title: String? = null
    override val context: Context
        get() = appCtx

    override fun onPrepare() {
        super.onPrepare()
        listenToNativeEvent()
    }

    fun setTitle(title: String?) {
        this.title = title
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
     * 1 -> 切换到 Meeting Room 对应的状态
     */
    private fun handleEvent(changeFlag: Int) {
        if (changeFlag == 1) {
            rootState.value = ZmMeetingRootPage.roomState()
        }
    }

    companion object {
        private const val TAG = "ZmMeetingRootPageController"
    }
}
