package com.belrozo.videobox

import us.zoom.uicommon.activity.ZMActivity

/** The chat (IM) activity that routed chat pages open in. */
open class IMActivity : ZMActivity() {
    companion object {
        const val ACTION_SHOW_UNREAD_MESSAGE_MM = "actionShowUnreadMessageMM"
    }
}
