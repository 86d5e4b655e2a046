/*
 * Inflates a card layout and keeps typed references to its RelativeLayout root and four required
 * children: two ImageViews, a CardView and a TextView. inflate builds the view tree with no parent
 * and looks the children up by ID one after another. It constructs the binding only when every
 * lookup succeeds, and the first missing child stops it with a NullPointerException naming that
 * ID. The caller attaches getRoot() to a container itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding3 implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final CardView cardView;
    public final TextView labelView;

    /**
     * Stores the given views as they are, with no null or type checks; inflate is the path that
     * guarantees all four are present.
     */
    public CardItemBinding3(RelativeLayout root, ImageView leftIcon, ImageView rightIcon,
                            CardView cardView, TextView labelView) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardView = cardView;
        this.labelView = labelView;
    }

    public static CardItemBinding3 inflate(LayoutInflater layoutInflater) {
        // With a null parent and attach set to false, the returned view is attached nowhere, and
        // its XML layout_ attributes are not applied until a parent gives it params.
        View view = layoutInflater.inflate(2131558786, null, false);
        // findChildViewById searches below the root, not the root itself, and returns the first
        // match or null; a found view of the wrong class makes the cast throw ClassCastException.
        ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, 2131363184);
        if (leftIcon != null) {
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, 2131364509);
            if (rightIcon != null) {
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131365107);
                if (cardView != null) {
                    TextView labelView = (TextView) ViewBindings.findChildViewById(view, 2131368369);
                    if (labelView != null) {
                        return new CardItemBinding3(
                                (RelativeLayout) view, leftIcon, rightIcon, cardView, labelView);
                    }
                    // Reached when the first three lookups succeeded but the TextView is absent;
                    // getResourceName turns the numeric ID into its resource name for the message.
                    throw new NullPointerException(
                            "Missing required view with ID: ".concat(
                                    view.getResources().getResourceName(2131368369)));
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                                view.getResources().getResourceName(2131365107)));
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            view.getResources().getResourceName(2131364509)));
        }
        // Outermost throw: the first lookup failed, so no other child was checked.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(2131363184)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
