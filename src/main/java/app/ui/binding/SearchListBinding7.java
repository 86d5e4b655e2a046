/*
 * Holds a LinearLayout root with a header FrameLayout, an avatar ImageView, a footer LinearLayout,
 * a title, a list FrameLayout, an EditText and a RecyclerView. The constructor stores them
 * unchecked, and getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding7 implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout headerFrame;

    public final ImageView avatarView;
    public final LinearLayout footerLayout;
    public final TextView titleView;

    public final FrameLayout listFrame;
    public final EditText searchInput;
    public final RecyclerView itemList;

    /**
     * headerFrame and listFrame are both FrameLayouts in different parameter positions, so passing
     * them the other way round compiles without complaint.
     */
    public SearchListBinding7(LinearLayout root, FrameLayout headerFrame,
                              ImageView avatarView, LinearLayout footerLayout, TextView titleView,
                              FrameLayout listFrame, EditText searchInput, RecyclerView itemList) {
        this.root = root;
        this.headerFrame = headerFrame;
        this.avatarView = avatarView;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.listFrame = listFrame;
        this.searchInput = searchInput;
        this.itemList = itemList;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
