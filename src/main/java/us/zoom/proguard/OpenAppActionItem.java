package us.zoom.proguard;

import android.content.Context;

/** An action sheet entry that opens an app. */
public class OpenAppActionItem implements IActionSheetAction {
    private final ZappAppInfo appItem;

    public OpenAppActionItem(ZappAppInfo appItem) {
        this.appItem = appItem;
    }

    public ZappAppInfo getAppItem() {
        return appItem;
    }

    @Override
    public String getLabel(Context context) {
        // Ignores context: the label is the app's own name, so appItem must not be null.
        return appItem.getAppName();
    }
}
