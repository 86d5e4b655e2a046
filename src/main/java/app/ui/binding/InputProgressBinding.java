/*
 * Holds a LinearLayout root with a password EditText, a ProgressBar stored as rvLoader and a
 * footer LinearLayout. All of them are set once by the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class InputProgressBinding implements ViewBinding {
    public final LinearLayout footer;
    public final EditText inputPassword;
    public final LinearLayout rootView;
    public final ProgressBar rvLoader;

    public InputProgressBinding(LinearLayout rootView2, EditText inputPassword2, ProgressBar rvLoader2, LinearLayout footer2) {
        this.rootView = rootView2;
        this.inputPassword = inputPassword2;
        this.rvLoader = rvLoader2;
        this.footer = footer2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
