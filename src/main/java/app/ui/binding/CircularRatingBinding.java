/*
 * Groups the views of one row behind the ViewBinding interface: a circular avatar, two images, a
 * name, a count and a RatingBar, plus an int type tag that the caller supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class CircularRatingBinding implements androidx.viewbinding.ViewBinding {
    public final int type;
    public final LinearLayout root;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final TextView nameView;
    public final CircularImageView avatarView;
    public final TextView countView;
     public final RatingBar ratingBar;
    
    @Override
    public final View getRoot() {
        // Both branches return root, so type does not change what this method gives back.
        switch (type) {
            case 0:
                return root;
            default:
                
                return root;
        }

    }

    /**
     * Parameter names do not match the fields: imageView2 becomes avatarView, coverView becomes
     * iconView, avatarView becomes badgeView and views becomes countView, so callers must follow
     * the parameter order.
     */
    public CircularRatingBinding(LinearLayout rootView, CircularImageView imageView2, ImageView coverView, TextView title, RatingBar ratingBar, TextView views, ImageView avatarView, int type) {
        this.type = type;
        this.root = rootView;

        this.avatarView = imageView2;
        this.iconView = coverView;
        this.nameView = title;
        this.ratingBar = ratingBar;
        this.countView = views;
        this.badgeView = avatarView;
    }
}
