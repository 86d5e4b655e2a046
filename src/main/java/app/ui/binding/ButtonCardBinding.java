/*
 * Holds direct references to the views of a card layout, so callers can reach them without
 * repeated lookups. Two constructors fill the same final fields from arguments given in different
 * orders. Each constructor records its own variant number, and getRoot returns the outer card in
 * both cases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ButtonCardBinding implements ViewBinding {
    // Tells which constructor built this binding: 0 or 1.
    public final int variant;
    public final CardView card;
    public final ImageView icon;
    public final CardView secondaryCard;
    public final TextView label;
    public final Button actionButton;
    /**
     * Argument order differs from the other constructor: the second argument here is the secondary
     * card, not the icon. Both card arguments share a type, so swapping them compiles but attaches
     * the views to the wrong fields.
     */
    public ButtonCardBinding(CardView card2, CardView secondaryCard2, ImageView icon2, TextView label2, Button actionButton2) {
        this.variant = 1;
        this.card = card2;
        this.secondaryCard = secondaryCard2;
        this.icon = icon2;
        this.label = label2;
        this.actionButton = actionButton2;
    }

    public ButtonCardBinding(
            CardView card,
            ImageView icon,
            CardView secondaryCard,
            LinearLayout containerLayout,
            TextView label,
            Button actionButton
                             ) {
        this.variant = 0;
        this.card = card;
        this.icon = icon;
        this.secondaryCard = secondaryCard;
        this.label = label;
        this.actionButton = actionButton;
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
