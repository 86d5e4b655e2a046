/*
 * Holds two CardViews, an ImageView, a TextView and a Button, plus an int variant chosen at
 * construction. getRoot returns cardOne for variant 0 and for every other value too, so cardTwo is
 * reachable only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 5 views.
 */
public final class ItemCardBinding implements ViewBinding {
    
    public final int variant;

public final CardView cardOne;    public final CardView cardTwo;    public final ImageView imageView;    public final TextView titleView;    public final Button button;

    public ItemCardBinding(CardView cardOne, CardView cardTwo, ImageView imageView, TextView titleView, Button button, int variant) {
        // variant is read only by getRoot's switch and does not change which argument goes into
        // which field.
        this.variant = variant;
this.cardOne = cardOne;        this.cardTwo = cardTwo;        this.imageView = imageView;        this.titleView = titleView;        this.button = button;    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:        return cardOne;
        default: return cardOne;
}
    }

}
