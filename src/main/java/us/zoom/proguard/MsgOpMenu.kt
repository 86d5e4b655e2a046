package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.mm.MMMessageItem
import us.zoom.zmsg.view.mm.message.menus.FileMenus
import java.util.function.Supplier

/** An entry of a file's menu. */
class FileMenuItem(label: String?, action: Int) : ContextMenuItem(label, action)

/** The screen a message's operations menu is built for, and the message. */
class MsgOpMenuParam(val message: MMMessageItem, val fragment: Fragment)

object MsgOpMenuParamFactory {
    @JvmStatic
    fun create(message: MMMessageItem, fragment: Fragment): MsgOpMenuParam = MsgOpMenuParam(message, fragment)
}

/** What a message's operations menu is built from: its type, the message, the activity, and whether a deep link opened it. */
class MsgOpMenuArgs(val messageType: Int, val message: MMMessageItem, val activity: ZMActivity, val isDeepLink: Boolean?) {
    companion object {
        @JvmStatic
        fun create(messageType: Int, message: MMMessageItem, activity: ZMActivity, isDeepLink: Boolean?) =
            MsgOpMenuArgs(messageType, message, activity, isDeepLink)
    }
}

/** The bookmarks list's menus of a message: a bookmarked message's entry removes its bookmark. */
class BookmarkMsgOpMenuManager(private val param: MsgOpMenuParam) {
    /**
     * The list is rebuilt each time the supplier is read, so the entry follows the message's
     * current bookmark state.
     */
    fun createMenus(args: MsgOpMenuArgs): Supplier<ArrayList<ContextMenuItem>?> = Supplier {
        ArrayList<ContextMenuItem>().apply {
            if (args.message.isStarred) {
                // Only starred messages get an entry; an unstarred one gives an empty list, never
                // null.
                add(ContextMenuItem(param.fragment.getString(R.string.zm_mm_remove_bookmark), MenuConfigBuilder.ACTION_REMOVE_BOOKMARK))
            }
        }
    }

    /** A file's menu: the messenger here holds no files, so it has no entries. */
    fun createMenus(args: FileMenus.Param): Supplier<MutableList<FileMenuItem>?> = Supplier { ArrayList() }
}
