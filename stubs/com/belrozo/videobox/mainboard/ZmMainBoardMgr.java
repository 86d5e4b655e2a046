/*
 * Stand-in for the native core's main board manager (the vendor's, not rebuilt here): it hands out the
 * one main board stand-in, which counts as initialized once the meeting engine was started.
 */
package com.belrozo.videobox.mainboard;

import us.zoom.proguard.AppLifecycleNotifier;

public final class ZmMainBoardMgr {
    public static Mainboard getMainboard() {
        return AppLifecycleNotifier.INSTANCE.getMainboard();
    }
}
