package us.zoom.proguard

import android.content.Context
import us.zoom.zmsg.view.mm.MMMessageItem

/** A chat's pin history as the messenger keeps it, read a page at a time, the newest message first. */
class PinHistoryRepository(private val messengerInst: ZmMessengerInst, private val sessionId: String, context: Context) {
    /** A page of pinned messages: their GUIDs and their rows. */
    class Page(val guids: List<String>, val messages: List<MMMessageItem>)

    /** Up to [count] pinned messages older than [beforeSvrTime] (from the newest when null); null when there are none. */
    fun loadPage(beforeSvrTime: Long?, count: Int): Page? {
        /**
         * A missing messenger or session reads as an empty history, so the caller gets null rather
         * than an error.
         */
        val messenger = messengerInst.zoomMessenger ?: return null
        val session = messenger.getSessionById(sessionId) ?: return null
        /**
         * Strictly older: pass the oldest svrTime of the last page to get the next one. A count of
         * 0 gives null, and a negative count throws.
         */
        val pins = session.pinMessageHistory.filter { beforeSvrTime == null || it.message.svrTime < beforeSvrTime }.take(count)
        if (pins.isEmpty()) return null
        /**
         * A pin whose message the session can't find gets no row, so messages may be shorter than
         * guids.
         */
        val messages = pins.mapNotNull { pin ->
            session.getMessageById(pin.message.guid)?.let { MMMessageItem.create(messenger, sessionId, it) }
        }
        return Page(pins.map { it.message.guid }, messages)
    }
}
