/*
 * Holds a LinearLayout root for a searchable list screen: a search EditText with its progress bar,
 * two RecyclerViews, an empty-state icon, a toolbar holder and a nested footer binding. All of
 * them are set once by the constructor and read through public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActivityContextHolder;
import app.async.ContentBinding;

public final class SearchListBinding6 implements ViewBinding {
    public final ImageView emptyIcon;
    public final ContentBinding footer;
    public final ActivityContextHolder includeToolbar;
    public final RecyclerView recyclerViewFilterData;
    public final RecyclerView recyclerViewMainActivity;
    public final LinearLayout rootView;
    public final EditText searchBar;
    public final ProgressBar searchBarProgress;

    /**
     * The two RecyclerView parameters are the second and sixth; swapping them would still compile,
     * so their order here matters.
     */
    public SearchListBinding6(LinearLayout rootView2, RecyclerView recyclerViewFilterData2, ActivityContextHolder includeToolbar2, ProgressBar searchBarProgress2, ImageView emptyIcon2, RecyclerView recyclerViewMainActivity2, EditText searchBar2, ContentBinding footer2) {
        this.rootView = rootView2;
        this.recyclerViewFilterData = recyclerViewFilterData2;
        this.includeToolbar = includeToolbar2;
        this.searchBarProgress = searchBarProgress2;
        this.emptyIcon = emptyIcon2;
        this.recyclerViewMainActivity = recyclerViewMainActivity2;
        this.searchBar = searchBar2;
        this.footer = footer2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
