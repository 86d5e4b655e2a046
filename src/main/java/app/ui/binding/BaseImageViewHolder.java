/*
 * Abstract holder that passes the item view to the f_2 constructor and keeps one ImageView,
 * supplied by the subclass, in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import E1.f_2;

public abstract class BaseImageViewHolder extends f_2 {

    public final ImageView mImageView;

    public BaseImageViewHolder(View itemView, ImageView imageView) {
        super(itemView);
        this.mImageView = imageView;
    }

}
