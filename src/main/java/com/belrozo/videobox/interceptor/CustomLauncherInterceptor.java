/*
 * Holds back routing until the application is ready. If the application object is missing or its
 * mainboard is not initialized, the request is replaced by a navigation to the launcher page that
 * carries the original extras. Otherwise the request continues unchanged.
 */
package com.belrozo.videobox.interceptor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.mainboard.Mainboard;
import com.belrozo.videobox.mainboard.ZmMainBoardMgr;

import us.zoom.annotation.ZmInterceptor;
import us.zoom.bridge.core.Fiche;
import us.zoom.bridge.core.Router;
import us.zoom.bridge.template.ICustomInterceptor;
import us.zoom.proguard.ContextServiceInitializer;
import us.zoom.proguard.InterceptorCallback;

@ZmInterceptor(
        name = "custom_launcher",
        priority = 1 << 12
)
public class CustomLauncherInterceptor implements ICustomInterceptor {

    @Override
    public final void init(Context context) {
        ContextServiceInitializer.initialize(this, context);
    }

    @Override
    public void proceed(Fiche fiche, InterceptorCallback callback) {
        if (VideoBoxApplication.getInstance() == null) {
            // When no application instance exists, it is created before redirecting; the original
            // request is dropped and neither callback method is called.
            VideoBoxApplication.initialize(fiche.getContext().getApplicationContext(), false, 0);
            gotoLauncherActivity(fiche.getContext(), fiche.getExtras());
            return;
        }

        Mainboard mainboard = ZmMainBoardMgr.getMainboard();

        if (mainboard == null) {
            // A missing mainboard is the only case reported as a failure.
            callback.onFailed(new RuntimeException("mainboard is null."));
            return;
        }

        if (!mainboard.isInitialized()) {
            gotoLauncherActivity(fiche.getContext(), fiche.getExtras());
            return;
        }
        callback.onContinued(fiche);
    }

    private void gotoLauncherActivity(Context context, Bundle bundle) {
        // The original extras travel under a separate key together with the action for the IM
        // screen. CLEAR_TOP removes any activities above an existing launcher instance.
        Router.build("/videobox/activity/launcher")
                        .withString("actionForIMActivity", IMActivity.ACTION_SHOW_UNREAD_MESSAGE_MM)
                        .withBundle("extrasForIMActivity", bundle)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigate(context);
    }
}
