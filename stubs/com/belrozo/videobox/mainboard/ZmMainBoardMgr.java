/*
 * Stand-in for the native core's main board (the vendor's, not rebuilt here): it is never initialized here, and
 * keeps the PBX extension number it is given.
 */
package com.belrozo.videobox.mainboard;

public final class ZmMainBoardMgr {
    private static final ZmMainBoardMgr MAINBOARD = new ZmMainBoardMgr();
    private String pbxExtensionNumber;

    public static ZmMainBoardMgr getMainboard() {
        return MAINBOARD;
    }

    public boolean isInitialized() {
        return false;
    }

    public void setPBXExtensionNumber(String number) {
        pbxExtensionNumber = number;
    }
}
