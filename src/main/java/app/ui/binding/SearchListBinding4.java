/*
 * Binds a RelativeLayout root with three FrameLayouts, a search row made of an ImageView, an
 * EditText and a LinearLayout, and a RecyclerView. All fields are set once from constructor
 * arguments, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding4 implements ViewBinding {
    public final FrameLayout emptyFrame;
    public final FrameLayout listFrame;
    public final RecyclerView list1x;
    public final RelativeLayout rootView;
    public final FrameLayout searchFrame;
    public final ImageView searchIcon;
    public final LinearLayout searchLayout;
    public final EditText searchText;

    /**
     * The three FrameLayout arguments are told apart only by position: the first becomes
     * searchFrame, the second listFrame and the seventh argument emptyFrame.
     */
    public SearchListBinding4(RelativeLayout relativeLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, FrameLayout frameLayout3, EditText editText) {
        this.rootView = relativeLayout;
        this.searchFrame = frameLayout;
        this.listFrame = frameLayout2;
        this.searchIcon = imageView;
        this.searchLayout = linearLayout;
        this.list1x = recyclerView;
        this.emptyFrame = frameLayout3;
        this.searchText = editText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
