package us.zoom.proguard;

import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomChatSession;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MMMessageItem;

/** The bookmarks list's data: the bookmarked messages, as the messenger keeps them, and their rows. */
public final class BookmarkHelper {
    private BookmarkHelper() {
    }

    /**
     * The bookmarks of the session (of every session when it is null), the oldest first; [serverTimesBySession]
     * is refilled with their server times by session. [onDataStart] is told first.
     */
    public static List<BookmarkItem> getBookMarkMessageList(String sessionId, Map<String, Set<Long>> serverTimesBySession,
            Runnable onDataStart) {
        // Runs before anything else, even when there is no messenger and the list comes back
        // empty.
        onDataStart.run();
        // Cleared first, so sessions that are no longer starred drop out. It stays empty when
        // there is no messenger.
        serverTimesBySession.clear();
        List<BookmarkItem> bookmarks = new ArrayList<>();
        ZoomMessenger messenger = IMMessengerProvider.getZoomMessenger();
        if (messenger == null) {
            return bookmarks;
        }
        for (Map.Entry<String, List<Long>> starred : messenger.getStarMessages().entrySet()) {
            // A null sessionId takes every session.
            if (sessionId != null && !sessionId.equals(starred.getKey())) {
                continue;
            }
            // Feeds the lookups in shouldShowMessage. Duplicate times collapse in the set, but
            // each one still gets its own row.
            serverTimesBySession.put(starred.getKey(), new HashSet<>(starred.getValue()));
            for (Long serverTime : starred.getValue()) {
                bookmarks.add(new BookmarkItem(starred.getKey(), serverTime));
            }
        }
        // Ordered by server time alone, oldest first, so bookmarks of different sessions
        // interleave. The sort is stable, so ties keep the messenger's order.
        bookmarks.sort(Comparator.comparingLong(BookmarkItem::getServerTime));
        return bookmarks;
    }

    /** Whether the message is one of the bookmarks. */
    public static boolean shouldShowMessage(MMMessageItem item, Map<String, Set<Long>> serverTimesBySession) {
        Set<Long> times = serverTimesBySession.get(item.getSessionId());
        // A session without a set has no bookmarks, so its messages give false.
        return times != null && times.contains(item.getServerSideTime());
    }

    /**
     * The rows of bookmarks [from] to [to] (exclusive) of the list, made by the store; a bookmark whose message
     * the messenger does not hold goes to [pending], to be synced from the server.
     */
    public static List<MMMessageItem> getMessageItemListBatch(List<BookmarkItem> bookmarks, List<BookmarkItem> pending,
            int from, int to, Context context, String sessionId, MessageDataStore store) {
        List<MMMessageItem> items = new ArrayList<>();
        ZoomMessenger messenger = IMMessengerProvider.getZoomMessenger();
        // The end is capped at the list size. For example, from 20 and to 40 over 25 bookmarks
        // gives rows 20 to 24. With no messenger, nothing is returned or added to pending.
        for (int i = from; messenger != null && i < Math.min(to, bookmarks.size()); i++) {
            BookmarkItem bookmark = bookmarks.get(i);
            ZoomChatSession session = messenger.getSessionById(bookmark.getSessionId());
            ZoomMessage message = session == null ? null : session.getMessageByServerTime(bookmark.getServerTime());
            MMMessageItem item = message == null ? null : store.getMessageItem(bookmark.getSessionId(), message.getMessageID());
            // A missing session, message or row each send the bookmark to pending. pending is only
            // appended to, never cleared here.
            if (item == null) {
                pending.add(bookmark);
            } else {
                items.add(item);
            }
        }
        return items;
    }
}
