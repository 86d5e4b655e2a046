/*
 * Draws two fixed placeholder labels for the meeting control layer, one at the top and one at the
 * bottom of the page. MainPage runs the base page content first and then emits a full-size Box.
 * The controller, host and parentPage, which defaults to null, pass straight to ZmAbsComposePage.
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
import us.zoom.proguard.MeetingControlController

class ZmMeetingControlPage(
    private val controller: MeetingControlController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage? = null,
) : ZmAbsComposePage(controller, host, parentPage) {

    @Composable
    override fun MainPage() {
        super.MainPage()
        // fillMaxSize makes the Box span the whole page. As a result, TopCenter and BottomCenter
        // place the labels at the page edges rather than at the edges of a box sized to its
        // content.
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                text = "Control Top",
                modifier = Modifier.align(Alignment.TopCenter),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
            Text(
                text = "Control Bottom",
                modifier = Modifier.align(Alignment.BottomCenter),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }

    companion object {
        private const val TAG8 = "ZmMeetingControlPage"
    }
}
