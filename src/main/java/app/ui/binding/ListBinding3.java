/*
 * Inflates a list screen and binds its required children into one immutable holder: a
 * RecyclerView, three TextViews, a SwipeRefreshLayout and a toolbar. inflate looks up each child
 * by ID in a fixed order and throws at the first one it cannot find; if all are found, it builds
 * the holder through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBindings;

public final class ListBinding3 implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final SwipeRefreshLayout refreshLayout;

    public final ContentBinding toolbar;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;
    
    @Override
    public final View getRoot() {
        return root;
    }

    public static ListBinding3 inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add
        // getRoot() to a container itself.
        View view = inflater.inflate(2131558439, null, false);
        // i is set to each ID just before that ID is looked up, so when a lookup fails the
        // exception below names exactly the view that was missing.
        int i = 2131363737;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363737);
        // Each lookup runs only after the one before it has succeeded, and a null at any depth
        // falls through every if to the throw. For example, if the RecyclerView and the first
        // TextView are found but the second TextView is not, i holds that second ID when the throw
        // runs.
        if (recyclerView != null) {
            i = 2131363742;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363742);
            if (textView != null) {
                i = 2131363743;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363743);
                if (textView2 != null) {
                    i = 2131363744;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131363744);
                    if (swipeRefreshLayout != null) {
                        i = 2131365827;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131365827);
                        if (linearLayout != null) {
                            i = 2131368369;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131368369);
                            if (textView3 != null) {
                                i = 2131368404;
                                View childById = ViewBindings.findChildViewById(view, 2131368404);
                                if (childById != null) {
                                    // The inflated root is cast to LinearLayout, so the layout's
                                    // top element must be one. The last child found is passed to
                                    // ContentBinding.bindToolbar, and its result becomes the
                                    // toolbar field.
                                    return new ListBinding3((LinearLayout) view, recyclerView, textView, textView2, swipeRefreshLayout, textView3, ContentBinding.bindToolbar(childById));
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line runs only when some lookup returned null; getResourceName turns the ID held in
        // i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ListBinding3(LinearLayout rootView, RecyclerView list, TextView textViewHead, TextView textViewBody, SwipeRefreshLayout swipeRefreshLayout, TextView textViewNoResult, ContentBinding toolbarBinding) {
        this.root = rootView;

        this.recyclerView = list;
        this.titleView = textViewHead;
        this.subtitleView = textViewBody;
        this.refreshLayout = swipeRefreshLayout;
        this.emptyView = textViewNoResult;
        this.toolbar = toolbarBinding;

    }
}
