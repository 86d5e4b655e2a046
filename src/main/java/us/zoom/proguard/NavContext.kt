package us.zoom.proguard

import android.util.Patterns
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.uicommon.activity.ZMActivity

/** Where a message list leads: its link dialogs, the emoji set and the chat's settings. */
class NavContext {
    val navDialogController = NavDialogController()
    private val emojiNavigator = EmojiNavigator()
    private val settings = Settings()

    fun emojiNavigator(): EmojiNavigator = emojiNavigator

    fun settings(): Settings = settings

    /** The dialogs that ask before a chat's links are opened. */
    class NavDialogController {
        fun showSuspiciousLinkDialog(fragmentManager: FragmentManager, sessionId: String?, url: String?) {
            // sessionId is not used; the dialog is tagged with its class name.
            NavDialog.newInstance(url).show(fragmentManager, NavDialog::class.java.name)
        }

        /** The dialog for the first link in the message's text. */
        fun createNavDialog(messageId: String?, sessionId: String?): NavDialog {
            val body = IMMessengerProvider.getZoomMessenger()?.getSessionById(sessionId)?.getMessageById(messageId)?.body
            // A null body is matched as empty, so no link is found and the dialog gets a null url.
            val matcher = Patterns.WEB_URL.matcher(body ?: "")
            // Only the first web URL in the text is used; later links are ignored.
            return NavDialog.newInstance(if (matcher.find()) matcher.group() else null)
        }

        /** The dialog for a link message; null when the session holds no such message. */
        fun createLinkDialog(sessionId: String?, linkId: String?): NavDialog? =
            IMMessengerProvider.getZoomMessenger()?.getSessionById(sessionId)?.getMessageById(linkId)
                ?.let { createNavDialog(linkId, sessionId) }

        fun openShareLink(fragment: Fragment, sessionId: String?, url: String?) {
            IntentResolver.openUrl(fragment.context, url)
        }
    }

    /** The app's emoji set: the device's own font, so there is nothing to download. */
    class EmojiNavigator {
        fun checkEmojiReady(activity: ZMActivity?): Boolean = true

        fun showEmojiDownloadPrompt(activity: ZMActivity?) {
        }
    }

    class Settings {
        private val emojiSettings = EmojiSettings()

        fun emojiSettings(): EmojiSettings = emojiSettings
    }

    /** Whether the app's downloadable emoji set is on; it is not, the device's is used. */
    class EmojiSettings {
        fun isEnabled(): Boolean = false
    }
}
