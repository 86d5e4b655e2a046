package com.tornevo.core.model;

/** A version of the app the backend offers: its version code and name and the link to its package (APK). */
public class AppVersionModel {
    /**
     * If the body omits them, versionCode reads 0 and the two strings read null.
     */
    public int versionCode;
    public String versionName;
    public String apk;
}
