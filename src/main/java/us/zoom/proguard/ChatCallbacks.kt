package us.zoom.proguard

import com.belrozo.videobox.ptapp.ZMsgProtos

// The chat's callback roles that DispatchingCallback serves.

/** Told of a command query's results: its kind, its count and the commands found. */
class CommandQuery {
    fun interface Listener {
        /**
         * results may be null and its items are untyped, so listeners check and cast each one.
         */
        fun onResult(first: Int, second: Int, results: List<*>?)
    }
}

/** Told of a click. */
fun interface OnClickCallback {
    fun onClick()
}

/** Picks one of a chat app's shortcuts. */
class ShortcutPicker {
    fun interface OnShortcutSelectedListener {
        /**
         * shortcut may be null; listeners must handle that.
         */
        fun onShortcutSelected(shortcut: ZMsgProtos.OneChatAppShortcut?)
    }
}

/** The screen that lists the chat's shortcuts. */
interface ZoomShortcutHost

/** A text view's host: told of the view's text actions. */
class ZoomTextHost {
    fun interface TextActionListener {
        /**
         * Either text may be null.
         */
        fun onTextAction(first: String?, second: String?)
    }
}
