package us.zoom.zimmsg.chatlist.panel.data

/** The options of the chat list's panel, one tag each. */
enum class MMCLPanelOptTag {
    /**
     * ordinal() and values() follow this order, so reordering changes both.
     */
    STARRED, FOLDERS, MENTIONS, SHARED_SPACES, DRAFTS, DRAFTS_AND_SENT, BOOKMARKS, FILES, REMINDERS,
    EXTERNAL_REQUESTS, CUSTOM
}
