/*
 * Groups a LinearLayout root with an icon, a text view and a ContentBinding object. All are fixed
 * at construction, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class ImageTextBinding implements ViewBinding {
    /**
     * A ContentBinding object, not a view; callers reach it through this field, not through
     * getRoot.
     */
    public final ContentBinding content;
    public final ImageView icon;
    public final LinearLayout rootView;
    public final TextView text;

    public ImageTextBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, ContentBinding contentBinding) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.text = textView;
        this.content = contentBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
