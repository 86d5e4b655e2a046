/*
 * Routed implementation of IContextService: it returns the application context held by
 * ZmBaseApplication, returns null from getString for every resource id, and hands init to
 * ContextServiceInitializer along with itself and the given context.
 */
package com.belrozo.videobox;

import android.content.Context;

import us.zoom.annotation.ZmRoute;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.module.api.IContextService;
import us.zoom.proguard.ContextServiceInitializer;

@ZmRoute(group = "videobox", name = "IContextService", path = "/videbox/IContextService")
public class ContextServiceImpl implements IContextService {

    @Override
    public Context getApplicationContext() {
        return ZmBaseApplication.getAppContext();
    }

    @Override
    public String getString(int resId) {
        return null;
    }

    @Override
    public final void init(Context context) {
        ContextServiceInitializer.init(this, context);
    }
}
