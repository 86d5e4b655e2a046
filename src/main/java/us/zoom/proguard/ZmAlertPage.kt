package us.zoom.proguard

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

/** The meeting's alert page: the top layer, over all other pages; it draws no alert of its own yet. */
class ZmAlertPage(
    controller: ZmMeetingAlertPageController,
    host: ComposeHost,
) : ZmAbsComposePage(controller, host, null)
