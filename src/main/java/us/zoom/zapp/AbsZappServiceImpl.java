/*
 * Forwards login and logout events to the ZappAccountManager that a subclass supplies. On init it
 * hands itself and the context to ContextServiceInitializer; init is final, so subclasses cannot
 * replace this step.
 */
package us.zoom.zapp;

import android.content.Context;

import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.proguard.ContextServiceInitializer;
import us.zoom.proguard.ZappAccountManager;

public abstract class AbsZappServiceImpl implements IZmZappService {
    public static final int $stable = 0;

    public abstract ZappAccountManager getAccountManager();

    @Override
    public void onLoginSuccess() {
        getAccountManager().onLoginSuccess();
    }

    @Override
    public void onLogout() {
        getAccountManager().onLogout();
    }

    @Override
    public final void init(Context context) {
        ContextServiceInitializer.init(this, context);
    }
}
