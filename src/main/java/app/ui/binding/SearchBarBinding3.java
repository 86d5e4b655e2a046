/*
 * Holds a RelativeLayout root and nine child references: two Buttons, an icon, title and hint
 * TextViews, header and search RelativeLayouts, a RecyclerView and an EditText. Only the
 * constructor fills them, storing each argument unchecked, and getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchBarBinding3 implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final Button primaryButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final RelativeLayout headerLayout;
    public final RecyclerView itemList;
    public final RelativeLayout searchLayout;
    public final EditText searchInput;
    public final Button secondaryButton;
    public final TextView hintView;

    /**
     * headerLayout and searchLayout share RelativeLayout with root, so swapping any of those three
     * compiles and can change what getRoot returns.
     */
    public SearchBarBinding3(RelativeLayout root, Button primaryButton, ImageView iconView,
                             TextView titleView, RelativeLayout headerLayout, RecyclerView itemList,
                             RelativeLayout searchLayout, EditText searchInput, Button secondaryButton,
                             TextView hintView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.secondaryButton = secondaryButton;
        this.hintView = hintView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
