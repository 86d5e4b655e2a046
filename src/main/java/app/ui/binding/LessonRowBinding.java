/*
 * Keeps references to a row layout's avatar, inner layout and two text views. Two constructors
 * take the same five types in different orders, and Java picks one by where the ImageView appears.
 * Each constructor records its own variant, and getRoot returns the row layout in both cases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LessonRowBinding implements ViewBinding {
    // Tells which constructor built this binding: 0 or 1.
    public final int variant;
    public final LinearLayout rootLayout;
    public final ImageView avatar;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public LessonRowBinding(
            LinearLayout rootLayout,
             ImageView avatar,
             LinearLayout contentLayout,
             TextView titleText,
             TextView subtitleText
                            ) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * This overload is chosen when the second argument is a LinearLayout and the third is the
     * ImageView. Swapping titleText and subtitleText here or in the other constructor still
     * compiles.
     */
    public LessonRowBinding(
            LinearLayout rootLayout,
             LinearLayout contentLayout,
             ImageView avatar,
             TextView titleText,
             TextView subtitleText
                            ) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

}
