/*
 * Bundles a list screen's views: a RecyclerView in a swipe-to-refresh layout, plus an empty-state
 * icon, a header panel and a message text. The values are only stored, and getRoot returns the
 * outer linear layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** List + refresh layout binding. */
public final class ListRefreshBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView emptyIcon;
    public final LinearLayout headerPanel;
    public final TextView messageText;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * root and headerPanel are both LinearLayout. Passing them in the wrong order compiles but
     * makes getRoot return the header.
     */
    public ListRefreshBinding(LinearLayout root, ImageView emptyIcon, LinearLayout headerPanel,
                              TextView messageText, RecyclerView itemList, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.emptyIcon = emptyIcon;
        this.headerPanel = headerPanel;
        this.messageText = messageText;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
