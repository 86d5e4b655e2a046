/*
 * Wraps a LinearLayout root and one RecyclerView, built by two static inflaters from two different
 * layouts. inflate requires a FrameLayout and a RecyclerView and records variant 0. inflateCompact
 * requires only a RecyclerView and records variant 2. Lookups go through ViewLookup, which takes
 * the ID as its first argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.views.ViewLookup;

public final class RecyclerFrameBinding implements ViewBinding {
    // Identifies the layout variant this binding was created for
    public final int variant;
    public final LinearLayout rootView;
    public final RecyclerView contentContainer;

    public RecyclerFrameBinding(LinearLayout rootView, RecyclerView contentContainer, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    public final View getRoot() {
        // All three cases return the same root, so the variant does not affect getRoot.
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    public static RecyclerFrameBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(2131558734, null, false);
        int i = 2131364399;
        // The FrameLayout must exist but is not kept.
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(2131364399, inflate);
        if (frameLayout != null) {
            int i2 = 2131367965;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131367965, inflate);
            if (recyclerView != null) {
                return new RecyclerFrameBinding((LinearLayout) inflate, recyclerView, 0);
            }
            // Copies the list's ID into i so that the exception names the RecyclerView; if the
            // FrameLayout was the missing view, i still holds its ID.
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Inflates a separate layout with no parent and no attachment, so the caller must add
     * getRoot() to a container.
     */
    public static RecyclerFrameBinding inflateCompact(LayoutInflater inflater) {
        View inflate = inflater.inflate(2131559366, null, false);
        int i = 2131365156;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(2131365156, inflate);
        if (recyclerView != null) {
            return new RecyclerFrameBinding((LinearLayout) inflate, recyclerView, 2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
