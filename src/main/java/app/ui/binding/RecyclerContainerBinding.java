/*
 * Binds a LinearLayout root, a RecyclerView and a ContentBinding object, all assigned once in the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class RecyclerContainerBinding implements ViewBinding {
    /**
     * A ContentBinding object, not a view; callers reach it through this field.
     */
    public final ContentBinding content;
    public final RecyclerView list1x;
    public final LinearLayout rootView;

    public RecyclerContainerBinding(LinearLayout linearLayout, RecyclerView recyclerView, ContentBinding contentBinding) {
        this.rootView = linearLayout;
        this.list1x = recyclerView;
        this.content = contentBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
