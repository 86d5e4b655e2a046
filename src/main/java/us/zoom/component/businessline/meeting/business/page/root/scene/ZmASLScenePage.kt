/*
 * Renders a full-screen scene for the ASL controller. The page passes its controller, host and
 * optional parent page to ZmAbsComposePage and overrides MainPage to draw a dark gray box with
 * centered white bold text.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import androidx.compose.foundation.background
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
import us.zoom.proguard.ZmASLController

internal class ZmASLScenePage(
    private val controller: ZmASLController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parentPage) {
    companion object {
        private const val TAG = "ZmASLScenePage"
    }

    @Composable
    override fun MainPage() {
        // Emits the base page content first, so whatever ZmAbsComposePage draws comes before the
        // scene box in the same composition.
        super.MainPage()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.DarkGray),
        ) {
            // The text is pinned to the box center through align, which is only available inside
            // the Box scope.
            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = "ASL Page",
                color = Color.White,
                fontSize = 30.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }
}
