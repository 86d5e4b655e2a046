/*
 * Holds views that have already been found for one screen as final public fields, so callers can
 * reach them without looking them up again; the constructor only stores its arguments, and getRoot
 * returns the outer RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.async.ContentBinding;

public final class ButtonBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final Button button;
    public final ContentBinding toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Arguments are stored as given, with no null checks, and their order differs from the field
     * order: the sixth, a ContentBinding, becomes toolbar, and the fifth, a LinearLayout, becomes
     * contentLayout.
     */
    public ButtonBinding(RelativeLayout rootView, Button resetView, TextView textViewTitle, TextView textViewScanned, LinearLayout linearLayoutResult, ContentBinding layoutLoadingBinding, LinearLayout linearLayoutButton) {
        this.root = rootView;

        this.button = resetView;
        this.titleView = textViewTitle;
        this.subtitleView = textViewScanned;
        this.contentLayout = linearLayoutResult;
        this.toolbar = layoutLoadingBinding;
        this.footerLayout = linearLayoutButton;

    }
}
