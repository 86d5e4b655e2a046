/*
 * Holds a ConstraintLayout root with a back button, an error text, two text inputs and a
 * background image, all set once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FormBinding6 implements ViewBinding {
    public final Button btnGoBack;
    public final TextView errorText;
    public final EditText etEmail;
    public final ImageView ivWalletBackground;
    public final ConstraintLayout rootView;
    /**
     * Typed as EditText, so callers can read and set its text in the same way as etEmail.
     */
    public final EditText rootScrollView;

    public FormBinding6(ConstraintLayout rootView2, Button btnGoBack2, TextView errorText2, EditText etEmail2, ImageView ivWalletBackground2, EditText rootScrollView2) {
        this.rootView = rootView2;
        this.btnGoBack = btnGoBack2;
        this.errorText = errorText2;
        this.etEmail = etEmail2;
        this.ivWalletBackground = ivWalletBackground2;
        this.rootScrollView = rootScrollView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
