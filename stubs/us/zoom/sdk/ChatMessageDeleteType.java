package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): who deleted a chat message.
 */
public enum ChatMessageDeleteType {
    SDK_CHAT_DELETE_BY_NONE,
    SDK_CHAT_DELETE_BY_SELF,
    SDK_CHAT_DELETE_BY_HOST,
    SDK_CHAT_DELETE_BY_DLP
}
