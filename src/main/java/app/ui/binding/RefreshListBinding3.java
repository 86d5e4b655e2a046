/*
 * Binds a LinearLayout root holding a RecyclerView, a SwipeRefreshLayout, a TextView, a
 * CounterBinding object and a ContentBinding object. All are set once, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class RefreshListBinding3 implements ViewBinding {
    public final ContentBinding content;
    /**
     * Holds a CounterBinding object, not a view, set from the fourth argument.
     */
    public final CounterBinding count;
    public final RecyclerView list1x;
    public final LinearLayout rootView;
    /**
     * Holds the SwipeRefreshLayout; the TextView argument goes to title1x instead.
     */
    public final SwipeRefreshLayout title;
    public final TextView title1x;

    public RefreshListBinding3(LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CounterBinding counterBinding, TextView textView, ContentBinding contentBinding) {
        this.rootView = linearLayout;
        this.list1x = recyclerView;
        this.title = swipeRefreshLayout;
        this.count = counterBinding;
        this.title1x = textView;
        this.content = contentBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
