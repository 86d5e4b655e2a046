package us.zoom.proguard;

import android.content.Context;

import us.zoom.videomeetings.R;

/** An entry of an app page's "more" menu, on the app it names. */
public abstract class AppMenuAction implements IActionSheetAction {
    /**
     * Each entry holds the app it acts on and its label's string resource, both fixed at
     * construction.
     */
    private final ZrOpenAppAction appAction;
    private final int labelRes;

    /**
     * Package-private: entries are made only through the subclasses below, each of which fixes its
     * label.
     */
    AppMenuAction(ZrOpenAppAction appAction, int labelRes) {
        this.appAction = appAction;
        this.labelRes = labelRes;
    }

    /**
     * The same app action given at construction, for the handler of the chosen entry.
     */
    public ZrOpenAppAction getAppAction() {
        return appAction;
    }

    @Override
    public String getLabel(Context context) {
        // The label is resolved on each call, so it follows the given context's locale.
        return context.getString(labelRes);
    }

    /** Starts a meeting with the app. */
    public static class AppMenuStartMeeting extends AppMenuAction {
        public AppMenuStartMeeting(ZrOpenAppAction appAction) {
            super(appAction, R.string.zm_zapp_menu_start_meeting);
        }
    }

    /** Opens the app afresh. */
    public static class AppMenuRefresh extends AppMenuAction {
        public AppMenuRefresh(ZrOpenAppAction appAction) {
            super(appAction, R.string.zm_zapp_menu_refresh);
        }
    }

    /** Runs the app's own menu callback. */
    public static class AppMenuCallBack extends AppMenuAction {
        public AppMenuCallBack(ZrOpenAppAction appAction) {
            super(appAction, R.string.zm_zapp_menu_callback);
        }
    }

    /** Opens the app on the paired room system. */
    public static class AppMenuOpenApp extends AppMenuAction {
        public AppMenuOpenApp(ZrOpenAppAction appAction) {
            super(appAction, R.string.zm_zapp_menu_open_on_room);
        }
    }
}
