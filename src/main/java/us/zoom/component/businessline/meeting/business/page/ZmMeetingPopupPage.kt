/*
 * Draws a single placeholder label centered in the page for the meeting popup layer. MainPage
 * calls the base page content first and then emits a full-size Box. parentPage defaults to null
 * when no parent is passed.
 */
package us.zoom.component.businessline.meeting.business.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.MeetingPopupController

class ZmMeetingPopupPage(
    private val controller: MeetingPopupController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage? = null,
) : ZmAbsComposePage(controller, host, parentPage) {

    @Composable
    override fun MainPage() {
        super.MainPage()
        // Because the Box fills the page, Alignment.Center puts the label in the middle of the
        // whole page. lineHeight equals the 20sp font size, so the single line takes no extra
        // vertical spacing.
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                text = "Popup",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }

    companion object {
        private const val TAG9 = "ZmMeetingPopupPage"
    }
}
