package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Finds a view binding's child by id, searching the root's subtree. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        // ViewBindings takes the arguments the other way round; gives null when no child has id.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
