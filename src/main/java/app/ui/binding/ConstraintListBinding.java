/*
 * Holds the views of a constraint-layout list screen (a result list, an empty-state text, a logo,
 * a toolbar, a subtitle and a swipe-to-refresh container) so callers reach them through fields.
 * Two constructors take the same seven views in different argument orders, and each stamps
 * layoutVariant with 0 or 1 to record which one ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Constraint layout list binding; layoutVariant records which constructor built it. */
public final class ConstraintListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView resultList;
    public final TextView emptyText;
    public final ImageView logoImage;
    public final RelativeLayout toolbar;
    public final TextView subtitleText;
    public final SwipeRefreshLayout swipeLayout;
    /**
     * Set once per instance: 0 when swipeLayout came last in the arguments, 1 when it came fourth.
     */
    public final int layoutVariant;

    public ConstraintListBinding(ConstraintLayout rootLayout, RecyclerView resultList, TextView emptyText,
                                 ImageView logoImage, RelativeLayout toolbar, TextView subtitleText,
                                 SwipeRefreshLayout swipeLayout) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.swipeLayout = swipeLayout;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so bindings from either constructor report the same
        // root.
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * The argument types appear in a different order than in the first constructor, so the
     * compiler picks the overload from the types passed. Each field holds the same kind of view
     * either way.
     */
    public ConstraintListBinding(ConstraintLayout rootLayout, RecyclerView resultList, TextView emptyText,
                                 SwipeRefreshLayout swipeLayout, ImageView logoImage, RelativeLayout toolbar,
                                 TextView subtitleText) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.swipeLayout = swipeLayout;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }
}
