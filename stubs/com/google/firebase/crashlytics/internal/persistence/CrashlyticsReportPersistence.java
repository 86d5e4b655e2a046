package com.google.firebase.crashlytics.internal.persistence;

import java.nio.charset.Charset;

/**
 * Stand-in for Firebase Crashlytics (not served): the charset its report files are written in.
 */
public final class CrashlyticsReportPersistence {
    public static final Charset e = Charset.forName("UTF-8");

    private CrashlyticsReportPersistence() {
    }
}
