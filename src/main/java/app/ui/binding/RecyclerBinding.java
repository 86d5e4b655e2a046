/*
 * Keeps the views of a screen that has a cover image inside a RelativeLayout container, a
 * RecyclerView and a nested toolbar binding, all set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.async.ContentBinding;

public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final RelativeLayout layout;
    public final RecyclerView recyclerView;
    public final ContentBinding toolbar;
    
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * imageViewCover becomes imageView, coverContainer becomes layout and list becomes
     * recyclerView; none of the arguments is checked for null.
     */
    public RecyclerBinding(LinearLayout rootView, ImageView imageViewCover, RelativeLayout coverContainer, RecyclerView list, ContentBinding toolbarBinding) {
        this.root = rootView;

        this.imageView = imageViewCover;
        this.layout = coverContainer;
        this.recyclerView = list;
        this.toolbar = toolbarBinding;

    }
}
