/*
 * Holds a LinearLayout root with a title text, a RecyclerView, a toolbar holder and a nested
 * footer binding, each exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActivityContextHolder;
import app.async.ContentBinding;

public final class ListHeaderFooterBinding implements ViewBinding {
    public final ContentBinding footer;
    public final ActivityContextHolder includeToolbar;
    public final RecyclerView recyclerViewMainActivity;
    public final LinearLayout rootView;
    public final TextView topTitle;

    /**
     * Unlike most bindings here, the root is the third argument; the footer and toolbar come
     * before it, and each value is stored under its own name.
     */
    public ListHeaderFooterBinding(ContentBinding footer2, ActivityContextHolder includeToolbar2, LinearLayout rootView2, TextView topTitle2, RecyclerView recyclerViewMainActivity2) {
        this.rootView = rootView2;
        this.recyclerViewMainActivity = recyclerViewMainActivity2;
        this.topTitle = topTitle2;
        this.includeToolbar = includeToolbar2;
        this.footer = footer2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
