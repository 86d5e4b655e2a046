/*
 * Exposes a form under a constraint-layout root: a form panel with a heading, a logo and two
 * EditTexts, and a button panel with a link text and two buttons. The constructor only assigns
 * fields, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Form binding with two input fields and two buttons. */
public final class LoginFormBinding2 implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout formPanel;
    public final TextView headingText;
    public final EditText emailField;
    public final ImageView logoImage;
    public final EditText passwordField;
    public final LinearLayout buttonPanel;
    public final TextView linkText;
    public final Button loginButton;
    public final Button signupButton;

    /**
     * emailField and passwordField are both EditText, and loginButton and signupButton are both
     * Button. A caller that swaps either pair still compiles but wires input or clicks to the
     * wrong view.
     */
    public LoginFormBinding2(ConstraintLayout root, LinearLayout formPanel, TextView headingText,
                             EditText emailField, ImageView logoImage, EditText passwordField,
                             LinearLayout buttonPanel, TextView linkText, Button loginButton,
                             Button signupButton) {
        this.root = root;
        this.formPanel = formPanel;
        this.headingText = headingText;
        this.emailField = emailField;
        this.logoImage = logoImage;
        this.passwordField = passwordField;
        this.buttonPanel = buttonPanel;
        this.linkText = linkText;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
