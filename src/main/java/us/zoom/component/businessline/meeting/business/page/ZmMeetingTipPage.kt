/*
 * Shows a meeting status tip centred on the screen whenever the controller's state supplies a
 * message string resource, and shows nothing while it supplies null. MainPage collects the
 * controller's state flow, and MeetingStatusTip turns the resource id into text drawn with the
 * theme's tip colours.
 */
package us.zoom.component.businessline.meeting.business.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import us.zoom.component.businessline.meeting.business.controller.ZmMeetingTipPageController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.proguard.ComposeHost
import us.zoom.uinova.compose.ZmBaseTip

/**
 * 会议提示页面
 */
class ZmMeetingTipPage(
    private val controller: ZmMeetingTipPageController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage? = null,
) : ZmAbsComposePage(controller, host, parentPage) {
    @Composable
    override fun MainPage() {
        super.MainPage()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Collection follows the host lifecycle, so state updates are gathered only while it
            // is at least started, and each new state recomposes this box.
            val state by controller.stateFlow.collectAsStateWithLifecycle()
            val s = state.messageRes()
            // A null resource means no tip, which leaves the full-size box empty.
            if (null != s) {
                MeetingStatusTip(modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.Center), s)
            }
        }
    }

    @Composable
    private fun MeetingStatusTip(modifier: Modifier = Modifier, messageRes: Int) {
        // The text is resolved from the resource id during composition, and both colours are read
        // from the current LocalZMPrismColors, so the tip follows whichever theme is active.
        ZmBaseTip(
            modifier, stringResource(id = messageRes),
            LocalZMPrismColors.current.tipBackgroundColor(),
            LocalZMPrismColors.current.tipContentColor()
        ) {

        }

    }

    companion object {
        private const val TAG = "ZmMeetingTipPage"
    }
}
