/*
 * Holds the references of a framed item layout as final public fields. These are a LinearLayout
 * root, two FrameLayouts, a RecyclerView, a RelativeLayout with an ImageView and a TextView, plus
 * an ActivityContextHolder and a ContentBinding. All are supplied together through the constructor
 * and read directly afterwards. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActivityContextHolder;
import app.async.ContentBinding;

public final class ItemFrameBinding implements ViewBinding {

    public final LinearLayout root;

    public final FrameLayout frame1;
    public final FrameLayout frame2;
    public final RecyclerView recyclerView;
    public final ActivityContextHolder contextHolder;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final ContentBinding content;

    /**
     * frame1 and frame2 share a type, so their order is the only thing that tells them apart; each
     * argument is stored as is, with no null checks.
     */
    public ItemFrameBinding(LinearLayout root, FrameLayout frame1, FrameLayout frame2,
                            RecyclerView recyclerView, ActivityContextHolder contextHolder,
                            RelativeLayout relativeLayout, ImageView imageView, TextView textView,
                            ContentBinding content) {
        this.root = root;
        this.frame1 = frame1; this.frame2 = frame2; this.recyclerView = recyclerView;
        this.contextHolder = contextHolder; this.relativeLayout = relativeLayout; this.imageView = imageView;
        this.textView = textView; this.content = content;
    }

    /**
     * Returns only the root LinearLayout; frame1 and frame2 are not involved.
     */
    @Override
    public final View getRoot() { return root; }
}
