package us.zoom.proguard

import us.zoom.zimmsg.model.IMPage

/** The chat's options a message list runs with. */
interface ChatOption

/** How a screen's use is tracked. */
interface TrackConfig

/** A chat-module page's tracking: the page, and whether it is tracked. */
class IMTrackConfig(val page: IMPage, val isEnabled: Boolean) : TrackConfig

/** The chat module's options. */
class IMChatOption private constructor() : ChatOption {
    companion object {
        /**
         * A single instance, created eagerly and handed out as the ChatOption interface.
         */
        private val instance = IMChatOption()

        @JvmStatic
        fun getInstance(): ChatOption = instance
    }
}

/** The bookmarks screen's key among the chat's routes. */
class BookmarkRouteKey

/** A screen opened for a deep link: whether it was. */
interface DeepLinkViewModel {
    fun isDeepLink(): Boolean
}
