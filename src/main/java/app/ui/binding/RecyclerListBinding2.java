/*
 * Inflates a layout and binds its icon and RecyclerView to a small holder. inflate checks four
 * children in order, keeps two of them, and throws with the resource name of the first one
 * missing. The root of the layout must be a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 implements ViewBinding {
    public final LinearLayout root;
    public static RecyclerListBinding2 inflate(LayoutInflater inflater) {
        // No parent is given, so the returned tree stays detached until the caller adds getRoot()
        // somewhere.
        View view = inflater.inflate(2131559432, null, false);
        int id = 2131363184;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131363184);
        if (icon != null) {
            id = 2131364399;
            // This child and the last one are only checked for presence; the binding fails without
            // them but stores neither.
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131364399) != null) {
                // The cast happens only after the first two lookups succeed, so a missing icon is
                // reported before a wrong root type.
                LinearLayout rootLayout = (LinearLayout) view;
                id = 2131366938;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131366938);
                if (list != null) {
                    id = 2131367523;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131367523) != null) {
                        return new RecyclerListBinding2(rootLayout, icon,  list
                                                        );
                    }
                }}}
        // id names the failed lookup. For example, it holds the third ID if the icon and second
        // child exist but the list does not.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    public RecyclerListBinding2(
            LinearLayout root,
            ImageView icon,
            RecyclerView list
                                ) {
        this.root = root;
        this.icon = icon;
        this.list = list;
    }

    public final ImageView icon;
    public final RecyclerView list;

    @Override
    public final View getRoot() {
        return root;
    }
}
