/*
 * Binds a layout with two buttons and an image under a RelativeLayout root. The static inflate
 * method builds the view tree without a parent and looks up each required child by resource ID.
 * Only when every child is found does it wrap them in a new binding, whose getRoot then hands back
 * the root for display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ButtonImageBinding implements ViewBinding {
    public final Button findButton;
    public final ImageView findImage;
    public final RelativeLayout rootView;
    public final Button skipButton;

    public ButtonImageBinding(RelativeLayout rootView2, Button findButton2, ImageView findImage2, Button skipButton2) {
        this.rootView = rootView2;
        this.findButton = findButton2;
        this.findImage = findImage2;
        this.skipButton = skipButton2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add getRoot() to a
     * container itself.
     */
    public static ButtonImageBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(2131559129, null, false);
        // i always holds the ID of the child currently being looked up, so the exception below
        // names the first one that was missing.
        int i = 2131363178;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131363178);
        if (button != null) {
            i = 2131363184;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131363184);
            if (imageView != null) {
                i = 2131364399;
                // This FrameLayout and the TextView further down must exist, but only their
                // presence is checked; they are not kept in the binding.
                if (((FrameLayout) ViewBindings.findChildViewById(inflate, 2131364399)) != null) {
                    i = 2131366722;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131366722);
                    if (button2 != null) {
                        i = 2131368237;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131368237)) != null) {
                            return new ButtonImageBinding((RelativeLayout) inflate, button, imageView, button2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses the resource name of the ID
        // still held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
