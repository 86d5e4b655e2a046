/*
 * Holds the references of a framed list layout as final public fields. It has the same shape as
 * ItemFrameBinding, except that it holds two RecyclerViews, list1 and list2, instead of one. There
 * is a LinearLayout root, two FrameLayouts, a RelativeLayout with an ImageView and a TextView, an
 * ActivityContextHolder and a ContentBinding. All arrive through one constructor call, and getRoot
 * returns the root.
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

public final class ListFrameBinding implements ViewBinding {

    public final LinearLayout root;

    public final FrameLayout frame1;
    public final FrameLayout frame2;
    public final RecyclerView list1;
    public final RecyclerView list2;
    public final ActivityContextHolder contextHolder;
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final ContentBinding content;

    /**
     * Two same-typed pairs, frame1/frame2 and list1/list2, can be swapped without a compile error,
     * so argument order must match the declared fields; values are stored unchecked.
     */
    public ListFrameBinding(LinearLayout root, FrameLayout frame1, FrameLayout frame2,
                            RecyclerView list1, RecyclerView list2, ActivityContextHolder contextHolder,
                            RelativeLayout relativeLayout, ImageView imageView, TextView textView,
                            ContentBinding content) {
        this.root = root;
        this.frame1 = frame1; this.frame2 = frame2; this.list1 = list1; this.list2 = list2;
        this.contextHolder = contextHolder; this.relativeLayout = relativeLayout; this.imageView = imageView;
        this.textView = textView; this.content = content;
    }

    @Override
    public final View getRoot() { return root; }
}
