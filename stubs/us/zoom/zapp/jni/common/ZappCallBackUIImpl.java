package us.zoom.zapp.jni.common;

/** Stand-in for the vendor meeting SDK's Zapp UI callback bridge (calls come from the native core). */
public class ZappCallBackUIImpl {
    /** Posted Zapp callback; the stand-in has no Zapp UI to tell. */
    public static void a(ZappCallBackUIImpl impl, String appId, boolean result) {
    }
}
