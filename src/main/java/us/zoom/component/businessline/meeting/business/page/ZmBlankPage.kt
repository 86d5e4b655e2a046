/*
 * Defines a page that adds no content of its own. MainPage only delegates to the base
 * ZmAbsComposePage, which receives the controller, host and optional parent unchanged.
 */
package us.zoom.component.businessline.meeting.business.page

import androidx.compose.runtime.Composable
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.BlankPageController
import us.zoom.proguard.ComposeHost

class ZmBlankPage(
    private val controller: BlankPageController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parentPage) {

    @Composable
    override fun MainPage() {
        super.MainPage()
    }

    companion object {
        private const val TAG = "ZmBlankPage"
    }
}
