/*
 * Holds a header icon, a title layout and a RecyclerView under a RelativeLayout root, tagged with
 * a variant number. Two constructors take the same views in different argument orders, and the
 * four-argument one fixes variant to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerHeaderBinding implements ViewBinding {
    // Layout variant this binding was created for
    public final int variant;
    public final ImageView headerIcon;
    public final RecyclerView dialogBtns;
    public final RelativeLayout rootView;
    public final LinearLayout titleLayout;

    /**
     * The caller picks variant here. Its value has no effect on getRoot, which returns rootView in
     * every case.
     */
    public RecyclerHeaderBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.rootView = relativeLayout;
        this.headerIcon = imageView;
        this.titleLayout = linearLayout;
        this.dialogBtns = recyclerView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * Takes the same views in a different order, recycler before icon, so arguments cannot be
     * moved between the two constructors unchanged.
     */
    public RecyclerHeaderBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, ImageView imageView, LinearLayout linearLayout) {
        this.variant = 0;
        this.rootView = relativeLayout;
        this.dialogBtns = recyclerView;
        this.headerIcon = imageView;
        this.titleLayout = linearLayout;
    }
}
