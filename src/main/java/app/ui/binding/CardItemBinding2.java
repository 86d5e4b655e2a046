/*
 * Keeps references to a card, its cover image and its caption, all taken from constructor
 * arguments; getRoot returns the card whatever variant was passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
    // Tells which variant the creator passed in.
    public final int variant;
    public final CardView card;
    public final ImageView cover;
    public final TextView caption;

    public CardItemBinding2(
            CardView card,
            ImageView cover,
            TextView caption,
            int variant
                            ) {
        // Any int is accepted here, since getRoot treats every value the same way.
        this.variant = variant;
        this.card = card;
        this.cover = cover;
        this.caption = caption;
    }


    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return card;
            default:
                return card;
        }
    }

}
