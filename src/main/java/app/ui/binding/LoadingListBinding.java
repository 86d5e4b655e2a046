/*
 * Holds the views for a list that can show loading, error and content states: a state layout with
 * a placeholder image and a progress bar, a refreshable RecyclerView, an error text and a nested
 * ContentBinding slot. Nothing here toggles visibility; callers do that through the fields, and
 * getRoot returns the linear-layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.async.ContentBinding;

/** List with loading and refresh state binding. */
public final class LoadingListBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final RelativeLayout stateLayout;
    public final ImageView placeholderImage;
    public final ProgressBar loadingBar;
    public final RecyclerView contentList;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView errorText;
    public final ContentBinding adSlot;

    /**
     * Each of the eight arguments lands in the field of the same name, with no null checks. A null
     * only surfaces when that field is used.
     */
    public LoadingListBinding(LinearLayout root, RelativeLayout stateLayout, ImageView placeholderImage,
                              ProgressBar loadingBar, RecyclerView contentList,
                              SwipeRefreshLayout swipeLayout, TextView errorText, ContentBinding adSlot) {
        this.root = root;
        this.stateLayout = stateLayout;
        this.placeholderImage = placeholderImage;
        this.loadingBar = loadingBar;
        this.contentList = contentList;
        this.swipeLayout = swipeLayout;
        this.errorText = errorText;
        this.adSlot = adSlot;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
