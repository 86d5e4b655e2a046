/*
 * Carries the views of a one-field input form: a title, an EditText with its submit button, an
 * icon, a close icon and a nested ContentBinding slot. getRoot returns the linear-layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.async.ContentBinding;

/** Input form screen binding. */
public final class InputFormBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final EditText inputField;
    public final Button submitButton;
    public final ImageView iconImage;
    public final ContentBinding adSlot;
    public final ImageView closeIcon;

    /**
     * iconImage and closeIcon are both ImageView. Passing them in swapped order compiles but
     * attaches close handling to the wrong image.
     */
    public InputFormBinding(LinearLayout root, TextView titleText, EditText inputField,
                            Button submitButton, ImageView iconImage, ContentBinding adSlot,
                            ImageView closeIcon) {
        this.root = root;
        this.titleText = titleText;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.adSlot = adSlot;
        this.closeIcon = closeIcon;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
