/*
 * Renders the speaker screen in Compose. The page hands its controller, host and optional parent
 * to ZmAbsComposePage and overrides MainPage to draw a full-size magenta surface with a bold white
 * label. The companion exposes the class's fully qualified name so the page can be referred to by
 * a name string.
 */
package us.zoom.component.features.speaker.business.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.RectangleShape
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
import us.zoom.proguard.SpeakerPageCtrl

class ZmSpeakerPage(
    private val controller: SpeakerPageCtrl,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parentPage) {

    companion object {
        private const val TAG = "ZmSpeakerPage"
        /**
         * Computed once, when the companion is initialised, and returned unchanged by
         * getClassName, giving the JVM name of this class.
         */
        private val className = ZmSpeakerPage::class.java.name
        fun getClassName() = className
    }

    /**
     * The base page content is emitted first, then a full-size box with the centred label.
     */
    @Composable
    override fun MainPage() {
        super.MainPage()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Magenta, RectangleShape),
        ) {
            // Alignment.Center positions the text in the middle of the full-size box, while
            // TextAlign.Center only centres lines within the text's own bounds.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = "Speaker Page",
                color = Color.White,
                fontSize = 30.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
    }
}
