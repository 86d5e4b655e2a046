/*
 * Holds a LinearLayout root and two child views of any type, tagged with a variant the caller
 * chooses. getRoot returns rootView whatever the variant, and with no bind method the caller
 * supplies every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class ItemBinding implements androidx.viewbinding.ViewBinding {
    // Which layout this binding was created for.
    public final int variant;

    public final LinearLayout rootView;

    public final View contentDetail;

    public final View contentMessage;

    public ItemBinding(LinearLayout rootView,
            View contentDetail,
            View contentMessage, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentDetail = contentDetail;
        this.contentMessage = contentMessage;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }
}
