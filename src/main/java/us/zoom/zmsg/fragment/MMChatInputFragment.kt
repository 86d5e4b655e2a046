package us.zoom.zmsg.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ptapp.ZMsgProtos

/** The chat's message input. */
class MMChatInputFragment : Fragment() {
    /**
     * Static, with the fragment passed in; every argument may be null.
     */
    companion object {
        /** A chat app's shortcut picked for the input: no file says what it does, so it runs nothing. */
        @JvmStatic
        fun onShortcutSelected(fragment: MMChatInputFragment?, sessionId: String?, shortcut: ZMsgProtos.OneChatAppShortcut?) {
        }
    }
}
