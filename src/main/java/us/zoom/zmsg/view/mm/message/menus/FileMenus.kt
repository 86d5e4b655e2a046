package us.zoom.zmsg.view.mm.message.menus

import androidx.fragment.app.FragmentActivity
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MMMessageItem

/** The menus of a file in a message. */
class FileMenus {
    /** What a file menu is built for: the message, its screen and the file. */
    class Param(val message: MMMessageItem, val activity: FragmentActivity, val file: MMZoomFile)
}
