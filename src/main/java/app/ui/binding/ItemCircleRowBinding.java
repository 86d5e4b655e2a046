package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 4 views.
 */
public final class ItemCircleRowBinding implements ViewBinding {
    
    public final int rootIndex;

public final LinearLayout rootLayout;    public final CircleImageView avatar;    public final LinearLayout contentLayout;    public final TextView nameView;

    public ItemCircleRowBinding(LinearLayout rootLayout, CircleImageView avatar, LinearLayout contentLayout, TextView nameView, int rootIndex) {
        this.rootIndex = rootIndex;
this.rootLayout = rootLayout;        this.avatar = avatar;        this.contentLayout = contentLayout;        this.nameView = nameView;    }

    @Override
    public View getRoot() {
        switch (rootIndex) {
            case 0:        return rootLayout;
        default: return rootLayout;
}
    }

    /**
     * Creates a new binding instance for the given view hierarchy.
     *
     * @param view
     *      Root view of the inflated layout
     *
     * @return
     *      Binding class containing view instances with the given hierarchy.
     */
    public static ItemCircleRowBinding bind(View view) {
        
        // Each required child is looked up by resource ID. If one is missing, a
        // NullPointerException is thrown that names the ID.
        CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(view, 2131364523);
        if (avatar == null) return throwMissingViewIdError(2131364523, view);
        // The passed view itself is the root and must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout rootLayout = (LinearLayout) view;
        // contentLayout is the same object as rootLayout, not a separate child view.
        LinearLayout contentLayout = rootLayout;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131368256);
        if (nameView == null) return throwMissingViewIdError(2131368256, view);

        // rootIndex 0 selects rootLayout, and getRoot returns rootLayout for every value anyway.
        return new ItemCircleRowBinding(rootLayout, avatar, contentLayout, nameView, 0);
    }

    // Always throws: a required child view is missing from the layout.
    private static <T> T throwMissingViewIdError(int id, View view) {
        // getResourceName throws if the ID is unknown to these resources, in which case that
        // exception escapes instead of this one.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
