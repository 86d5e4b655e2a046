/*
 * Plain view-binding holder for a LinearLayout form: the constructor stores an avatar image, two
 * labels, a name input, a submit button and a section layout, and getRoot returns the root. There
 * is no bind method, so callers find and pass every view themselves, and nothing here checks them
 * for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FormBinding2 implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout addressSection;

    public final ImageView avatarImage;

    public final TextView avatarName;

    public final TextView avatarRole;

    public final EditText nameInput;

    public final Button submitBtn;

    public FormBinding2(LinearLayout rootView,
            LinearLayout addressSection,
            ImageView avatarImage, TextView avatarName,
            TextView avatarRole, EditText nameInput,
            Button submitBtn) {
        this.rootView = rootView;
        this.addressSection = addressSection;
        this.avatarImage = avatarImage;
        this.avatarName = avatarName;
        this.avatarRole = avatarRole;
        this.nameInput = nameInput;
        this.submitBtn = submitBtn;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
