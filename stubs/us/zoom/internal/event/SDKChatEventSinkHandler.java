package us.zoom.internal.event;

import us.zoom.internal.jni.bean.MessageRevokeInfo;

/** Stand-in for the vendor meeting SDK's chat event sink (events come from the native core). */
public class SDKChatEventSinkHandler {
    /** Posted revoke notice; the stand-in has no chat listeners to tell. */
    public static void a(SDKChatEventSinkHandler handler, MessageRevokeInfo info, boolean success) {
    }
}
