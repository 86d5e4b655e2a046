package session;

import android.content.Context;

/** Logs a session's start and end as the SDK's app events. */
public final class SessionLogger {
    private SessionLogger() {
    }

    public static void logActivate(Context context, String activityName, String appId) {
        com.facebook.appevents.internal.SessionLogger.logActivateApp(activityName, null, appId, context);
    }

    public static void logDeactivate(String activityName, SessionInfo session, String appId) {
        // Logs a copy converted now, so later changes to the session are not included.
        com.facebook.appevents.internal.SessionLogger.logDeactivateApp(activityName, session.toSdkSession(), appId);
    }
}
