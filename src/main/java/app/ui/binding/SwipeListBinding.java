/*
 * Holds a pull-to-refresh list screen: a RecyclerView inside a SwipeRefreshLayout, plus two nested
 * bindings, a CounterBinding kept as emptyState and a ContentBinding kept as toolbar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.async.ContentBinding;

public final class SwipeListBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final SwipeRefreshLayout refreshLayout;
    public final CounterBinding emptyState;
    public final RecyclerView recyclerView;
    public final ContentBinding toolbar;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The CounterBinding arrives as layoutLoadingBinding and is stored as emptyState; every
     * reference is stored exactly as given, with no checks.
     */
    public SwipeListBinding(LinearLayout rootView, RecyclerView list, SwipeRefreshLayout swipeRefreshLayout, CounterBinding layoutLoadingBinding, ContentBinding toolbarBinding) {
        this.root = rootView;

        this.recyclerView = list;
        this.refreshLayout = swipeRefreshLayout;
        this.emptyState = layoutLoadingBinding;
        this.toolbar = toolbarBinding;

    }
}
