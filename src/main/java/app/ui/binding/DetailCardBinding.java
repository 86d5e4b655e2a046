/*
 * Gives typed access to a linear layout holding a thumbnail and two text views. bind checks five
 * children by ID in order, keeps three of them, and throws with the name of the first one missing.
 * The constructor can also be called directly with any variant number.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DetailCardBinding implements ViewBinding {
     // Tells which variant the creator passed in.
     public final int variant;
     public final LinearLayout root;
     public final ImageView thumbnail;
     public final TextView titleText;
     public final TextView subtitleText;

     /**
      * variant is stored as given, and getRoot returns root for every value.
      */
     public DetailCardBinding(
                                     LinearLayout root,
                                     ImageView thumbnail,
                                     TextView titleText,
                                     TextView subtitleText,
                                     int variant
             ) {
        this.variant = variant;
        this.root = root;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

    /**
     * The view passed in must itself be a LinearLayout, or the cast in the return statement throws
     * ClassCastException.
     */
    public static DetailCardBinding bind(View view) {
        int id = 2131364479;
        ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(view, 2131364479);
        if (thumbnail != null) {
            id = 2131365424;
            // This child and the next are required but only tested for presence.
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131365424) != null) {
                id = 2131368326;
                if ((TextView) ViewBindings.findChildViewById(view, 2131368326) != null) {
                    id = 2131368369;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131368369);
                    if (titleText != null) {
                        id = 2131369757;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131369757);
                        if (subtitleText != null) {
                            // bind always marks its result as variant 1.
                            return new DetailCardBinding(
                                                         (LinearLayout) view,
                                                          thumbnail,
                                                          titleText,
                                                          subtitleText,
                                                          1
                                                    );
                        }

                    }
                }

            }
        }


        // id still holds the ID whose lookup failed. For instance, if only the thumbnail is found,
        // id is the second ID and that resource's name goes into the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }



    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
