/*
 * Holds a RelativeLayout root, a LinearLayout, a nested ContentBinding and a RecyclerView as final
 * non-null fields; the constructor stores them and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ContentBinding content;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
                                 @NonNull ContentBinding content, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
