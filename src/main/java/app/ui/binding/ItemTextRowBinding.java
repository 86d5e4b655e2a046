/*
 * Holds a LinearLayout row and five TextViews, plus an int variant. getRoot returns rootLayout for
 * variant 0 and for any other value, so the variant never changes the view it returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 6 views.
 */
public final class ItemTextRowBinding implements ViewBinding {
    
    public final int variant;

public final LinearLayout rootLayout;    public final TextView titleView;    public final TextView subtitleView;    public final TextView priceView;
    public final TextView durationView;    public final TextView statusView;

    /**
     * variant is stored first, but it has no effect on which argument goes into which field; all
     * five TextViews share a type, so their order rests on the caller.
     */
    public ItemTextRowBinding(LinearLayout rootLayout, TextView titleView, TextView subtitleView, TextView priceView, TextView durationView, TextView statusView, int variant) {
        this.variant = variant;
this.rootLayout = rootLayout;        this.titleView = titleView;        this.subtitleView = subtitleView;        this.priceView = priceView;
        this.durationView = durationView;        this.statusView = statusView;    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:        return rootLayout;
        default: return rootLayout;
}
    }

}
