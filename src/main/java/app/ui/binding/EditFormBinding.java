/*
 * Inflates a layout and gathers its root and nine child views into final fields, so callers use
 * typed references instead of repeated lookups. inflate is the entry point. It inflates the
 * layout, looks up the nine children one at a time, and passes them with the root to the
 * constructor only when every one is found. The first child not found stops the chain and raises
 * NullPointerException naming that ID, so a binding built by inflate never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
    public final LinearLayout container;
    public final EditText input;
    public final Button saveButton;
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView icon;
    public final LinearLayout rootView;
    public final TextView title;
    public final LinearLayout footer;
    public final Spinner spinner;

    /**
     * Argument order differs from field declaration order, and each parameter goes to the field
     * assigned beside it. For example, the sixth argument, a Button, becomes saveButton, and the
     * ninth becomes cancelButton.
     */
    public EditFormBinding(LinearLayout linearLayout, EditText editText, Spinner spinner, ImageView imageView, LinearLayout linearLayout2, Button button, TextView textView, LinearLayout linearLayout3, Button button2, Button button3) {
        this.rootView = linearLayout;
        this.input = editText;
        this.spinner = spinner;
        this.icon = imageView;
        this.container = linearLayout2;
        this.saveButton = button;
        this.title = textView;
        this.footer = linearLayout3;
        this.cancelButton = button2;
        this.confirmButton = button3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static EditFormBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the view comes back detached and the
        // caller must add it to a hierarchy itself.
        View inflate = layoutInflater.inflate(2131558685, null, false);
        // i always holds the ID currently being searched for, so when a lookup fails the throw
        // below can report exactly that ID.
        int i = 2131362280;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
        if (editText != null) {
            i = 2131362281;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, i);
            if (spinner != null) {
                i = 2131363184;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = 2131364097;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout != null) {
                        i = 2131365797;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
                        if (button != null) {
                            i = 2131366944;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView != null) {
                                i = 2131366952;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                if (linearLayout2 != null) {
                                    i = 2131367955;
                                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, i);
                                    if (button2 != null) {
                                        i = 2131369947;
                                        Button button3 = (Button) ViewBindings.findChildViewById(inflate, i);
                                        if (button3 != null) {
                                            // The root is cast to LinearLayout, so a layout whose
                                            // root is another type makes this throw
                                            // ClassCastException.
                                            return new EditFormBinding((LinearLayout) inflate, editText, spinner, imageView, linearLayout, button, textView, linearLayout2, button2, button3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID held in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
