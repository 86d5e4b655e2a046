/*
 * Reroutes whiteboard deep links that arrive while no activity is active in front. Such requests
 * are rebuilt as a new-task navigation to the integration page, marked as coming from the router.
 * All other requests continue unchanged.
 */
package com.belrozo.videobox.interceptor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import us.zoom.annotation.ZmInterceptor;
import us.zoom.bridge.core.Fiche;
import us.zoom.bridge.core.Router;
import us.zoom.bridge.template.ICustomInterceptor;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.module.api.navigation.ExportablePageEnum;
import us.zoom.proguard.ContextServiceInitializer;
import us.zoom.proguard.InterceptorCallback;
import us.zoom.uicommon.activity.ZMActivity;

@ZmInterceptor(
        name = "integration_front",
        priority = 65536
)
public class IntegrationFrontActivityInterceptor implements ICustomInterceptor {

    @Override
    public final void init(Context context) {
        ContextServiceInitializer.initialize(this, context);
    }

    @Override
    public void proceed(Fiche fiche, InterceptorCallback callback) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        fiche.getPath();
        Bundle bundle = fiche.getExtras();
        // getBoolean defaults to false, so requests without the deep-link marker always continue.
        boolean isModularDeepLink = bundle.getBoolean("is_from_common_deep_link");
        String target = bundle.getString("bridgeCore/fragmentPath");
        // All three conditions must hold: the target page is the whiteboard, the request came from
        // the common deep link, and there is either no front activity or it is not active.
        if (ExportablePageEnum.WHITEBOARD.getUiVal().equals(target) && isModularDeepLink  && (activity == null || !activity.isActive())) {
            Context context = ZmBaseApplication.getAppContext();
            if (context != null) {
                // NEW_TASK is required because the navigation starts from the application context
                // rather than from an activity. The original extras are carried over, and the
                // original request is not continued.
                Router.build("/videobox/activity/integration").withExtras(bundle).withBoolean("is_from_zmrouter", true)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigate(context);
            } else {
                // Without an application context the request fails instead of continuing.
                callback.onFailed(new RuntimeException("Application is not existing."));
            }
        } else {
            callback.onContinued(fiche);
        }
    }
}
