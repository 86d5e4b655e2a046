/*
 * Holds a LinearLayout root with two icons and two divider views, plus an int variant. It has no
 * inflate or bind method, so only the constructor fills it, and it checks nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class DividerItemBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final ImageView topIcon;
    public final ImageView bottomIcon;

    public final View topDivider;
    public final View bottomDivider;
    public DividerItemBinding(LinearLayout root, ImageView topIcon, ImageView bottomIcon,
                              View topDivider, View bottomDivider, int variant) {
        this.variant = variant;
        this.root = root;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    @Override
    public View getRoot() {
        // Both branches return root, so getRoot gives the same view for 0 and for every other
        // variant value.
        switch (variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
