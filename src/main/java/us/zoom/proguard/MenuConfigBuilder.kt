package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.videomeetings.R
import us.zoom.zmsg.fragment.MMCommonMsgFragment
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zmsg.view.mm.MMMessageItem

/**
 * Builds a message list's menu registry: the actions it supports, each run on the messenger for the message
 * (none while the disabled checker says the feature is off). Copying, sharing, replying, links, unread marks,
 * translation, editing, deleting and forwarding are the chat screen's own operations: these lists register
 * no entry for them.
 */
class MenuConfigBuilder(private val fragment: MMCommonMsgFragment) {
    companion object {
        /**
         * These ids key both the options and the labels. Registering the same id twice replaces
         * the earlier entry.
         */
        const val ACTION_REMOVE_FROM_PIN_HISTORY = 43
        const val ACTION_REMOVE_BOOKMARK = 42
        const val ACTION_PIN = 51
        const val ACTION_UNPIN = 54
        const val ACTION_JUMP_TO_MESSAGE = 297
    }

    /**
     * A LinkedHashMap keeps registration order, and mapValues in build keeps that order for the
     * registry.
     */
    private val options = LinkedHashMap<Int, (MMMessageItem) -> Unit>()
    private val labels = HashMap<Int, String>()
    private var isDisabled: () -> Boolean = { false }
    private var isTopPin: (MMMessageItem?) -> Boolean = { false }

    /**
     * The label is read now through getString, so the fragment must be attached when an entry is
     * registered.
     */
    private fun register(action: Int, label: Int, run: (MMMessageItem) -> Unit) = apply {
        options[action] = run
        labels[action] = fragment.getString(label)
    }

    /**
     * The messenger is looked up at click time. When it is null, the click does nothing.
     */
    private fun onMessenger(run: (ZoomMessenger, MMMessageItem) -> Unit): (MMMessageItem) -> Unit = { item ->
        fragment.messengerInst.zoomMessenger?.let { run(it, item) }
    }

    fun supportCopy() = this

    fun supportShare() = this

    fun supportReply() = this

    fun supportLink() = this

    fun supportMarkUnread() = this

    fun supportTranslate() = this

    fun supportEdit() = this

    fun supportDelete() = this

    fun supportForward() = this

    fun setForwardAction(forward: (MMMessageItem) -> Unit) = this

    fun setNavDialogProvider(provider: (String?, String?) -> NavDialog) = this

    fun setFilterEnabled(enabled: Boolean) = this

    /** A bookmarked (starred) message's entry removes its bookmark. */
    fun supportStar() = register(ACTION_REMOVE_BOOKMARK, R.string.zm_mm_remove_bookmark,
        onMessenger { messenger, item -> messenger.discardStarMessage(item.sessionId, item.serverSideTime) })

    /**
     * build reads this property at every click, so a checker set after build still applies.
     */
    fun setDisabledChecker(checker: () -> Boolean) = apply { isDisabled = checker }

    fun setJumpAction(jump: (MMMessageItem) -> Unit) = register(ACTION_JUMP_TO_MESSAGE, R.string.zm_mm_jump_to_message_210513, jump)

    /** Pinning a message, and taking it out of the pin history. */
    fun setPinProviders(isTopPin: (MMMessageItem?) -> Boolean, topPin: () -> IMProtos.PinMessageInfo?) = apply {
        // One call registers both pin entries. Both act on the message by its XMPP id.
        register(ACTION_PIN, R.string.zm_mm_pin,
            onMessenger { messenger, item -> messenger.pinMessage(item.sessionId, item.messageXMPPId) })
        register(ACTION_REMOVE_FROM_PIN_HISTORY, R.string.zm_lbl_remove_from_history_196619,
            onMessenger { messenger, item -> messenger.removePinMessage(item.sessionId, item.messageXMPPId) })
        // Unpin reads this at click time, so the order of the two pin setters does not matter.
        // Without setPinProviders no message counts as the top pin, and unpin does nothing.
        this.isTopPin = isTopPin
    }

    /** Unpinning: the session's top pin comes off the top when the message is it. */
    fun setPinMessageConsumer(withTopPin: ((IMProtos.PinMessageInfo) -> Unit) -> Unit) =
        register(ACTION_UNPIN, R.string.zm_mm_unpin, onMessenger { messenger, item ->
            if (isTopPin(item)) {
                // withTopPin decides whether the top pin is handed over. If it never calls back,
                // nothing comes off the top.
                withTopPin { top -> messenger.unTopPinMessage(item.sessionId, top.message.guid) }
            }
        })

    /**
     * Each run is wrapped so that a click while disabled does nothing. The labels pass unchanged.
     */
    fun build(): MenuRegistry =
        MenuRegistry(options.mapValues { (_, run) -> { item: MMMessageItem -> if (!isDisabled()) run(item) } }, labels)
}
