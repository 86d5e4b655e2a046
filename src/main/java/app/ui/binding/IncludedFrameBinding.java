/*
 * Inflates a layout rooted in a LinearLayout and requires a FrameLayout and a second child to be
 * present. It passes that second child to ContentBinding.bindToolbar and keeps the result as the
 * nested contentLayout binding. A missing child ends inflate with a NullPointerException naming
 * its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludedFrameBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ContentBinding contentLayout;

    public IncludedFrameBinding(LinearLayout root, ContentBinding contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    public static IncludedFrameBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131558542, null, false);
        // The FrameLayout is checked first, so when both children are missing the message names
        // this ID. If the view found is not a FrameLayout, the cast throws ClassCastException
        // before the null test.
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131364235) != null) {
            View contentView = ViewBindings.findChildViewById(view, 2131368404);
            if (contentView != null) {
                // Runs only after the second child is known to be non-null, so bindToolbar never
                // receives null from here.
                ContentBinding contentLayout = ContentBinding.bindToolbar(contentView);
                return new IncludedFrameBinding((LinearLayout) view, contentLayout);
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            view.getResources().getResourceName(2131368404)));
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(2131364235)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
