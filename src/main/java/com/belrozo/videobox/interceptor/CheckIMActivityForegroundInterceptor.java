/*
 * Adjusts a routing request before passing it on. When the route targets the in-IM chat page while
 * the IM screen is in front, it adds flags that clear the task and reuse a top instance. Every
 * request is then passed on.
 */
package com.belrozo.videobox.interceptor;

import android.content.Context;
import android.content.Intent;

import com.belrozo.videobox.IMActivity;

import us.zoom.annotation.ZmInterceptor;
import us.zoom.bridge.core.Fiche;
import us.zoom.bridge.template.ICustomInterceptor;
import us.zoom.proguard.ContextServiceInitializer;
import us.zoom.proguard.InterceptorCallback;
import us.zoom.uicommon.activity.ZMActivity;

@ZmInterceptor(
        name = "main_interface_front_check",
        priority = 65537
)
public class CheckIMActivityForegroundInterceptor implements ICustomInterceptor {

    @Override
    public final void init(Context context) {
        ContextServiceInitializer.initialize(this, context);
    }

    @Override
    public void proceed(Fiche fiche, InterceptorCallback callback) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        // A null front activity fails the instanceof test, so the flags are added only while the
        // IM screen is in front.
        if ("/videobox/activity/mmChatInIM".equals(fiche.getPath()) && activity instanceof IMActivity){
            fiche.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        callback.onContinued(fiche);
    }
}
