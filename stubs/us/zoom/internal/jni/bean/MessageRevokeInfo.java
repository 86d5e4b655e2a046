package us.zoom.internal.jni.bean;

/** Stand-in for the vendor meeting SDK's revoked-chat-message record (native core data). */
public class MessageRevokeInfo {
}
