/*
 * Binds a RelativeLayout that holds one TextView, either by inflating its own layout or by
 * wrapping an existing view. The two factories look the TextView up under different IDs, and
 * variant records which path built the binding: 0 from inflate, 1 from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class TitleTextBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final RelativeLayout root;
    public final TextView titleView;

    public TitleTextBinding(RelativeLayout root, TextView titleView, int variant) {
        this.variant = variant;
        this.root = root;
        this.titleView = titleView;
    }

    /**
     * Does no inflation. The view passed in must already be a RelativeLayout containing this ID,
     * or the null check or the cast fails.
     */
    public static TitleTextBinding bind(View view) {
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363843);
        if (titleView != null) {
            return new TitleTextBinding(
                    (RelativeLayout) view, titleView, 1);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(2131363843)));
    }

    public static TitleTextBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558781, null, false);
        // Uses a different ID from bind, so a view tree that satisfies one factory need not
        // satisfy the other.
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131369817);
        if (titleView != null) {
            return new TitleTextBinding((RelativeLayout) view,
                    titleView, 0);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(2131369817)));
    }

    @Override
    public View getRoot() {
        // Both cases return root, so variant never changes what getRoot gives.
        switch (variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
