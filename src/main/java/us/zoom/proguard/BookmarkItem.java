package us.zoom.proguard;

import androidx.annotation.NonNull;

import java.util.Objects;

/** A bookmarked (starred) message: its session and its server time. */
public class BookmarkItem {
    private final String sessionId;
    private final long serverTime;

    public BookmarkItem(String sessionId, long serverTime) {
        this.sessionId = sessionId;
        this.serverTime = serverTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getServerTime() {
        return serverTime;
    }

    @Override
    public boolean equals(Object o) {
        // Equal on session and server time together, as hashCode is. The same time in two sessions
        // makes two bookmarks, and a null session is allowed.
        return o instanceof BookmarkItem && ((BookmarkItem) o).serverTime == serverTime
                && Objects.equals(((BookmarkItem) o).sessionId, sessionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, serverTime);
    }

    @NonNull
    @Override
    public String toString() {
        return "BookmarkItem{" + sessionId + ", " + serverTime + "}";
    }
}
