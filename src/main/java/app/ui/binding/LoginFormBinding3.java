/*
 * Holds nineteen views of a login form under a RelativeLayout root: four TextViews, four
 * EditTexts, three LinearLayouts, a Button, a Facebook LoginButton, and one each of ImageView,
 * TextInputEditText, ProgressBar, Spinner and CheckBox. The constructor stores each argument in
 * the final field of the same name, and getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 19 views.
 */
public final class LoginFormBinding3 implements ViewBinding {
    
    /**
     * The fields are public and final, so callers read the views directly and the set of views
     * stays fixed for the holder's lifetime.
     */
    public final RelativeLayout root;    public final Button button;    public final TextView label;    public final LinearLayout layout;    public final EditText editText;
    public final LoginButton loginButton;    public final ImageView imageView;    public final TextView label2;    public final EditText editText2;    public final EditText editText3;
    public final TextInputEditText inputField;    public final ProgressBar progressBar;    public final LinearLayout layout2;    public final Spinner spinner;    public final CheckBox checkBox;
    public final TextView label3;    public final TextView label4;    public final EditText editText4;    public final LinearLayout layout3;

    /**
     * The four TextView and four EditText parameters share types, so a swap compiles silently;
     * callers must match this order.
     */
    public LoginFormBinding3(RelativeLayout root, Button button, TextView label, LinearLayout layout, EditText editText, LoginButton loginButton, ImageView imageView, TextView label2, EditText editText2, EditText editText3, TextInputEditText inputField, ProgressBar progressBar, LinearLayout layout2, Spinner spinner, CheckBox checkBox, TextView label3, TextView label4, EditText editText4, LinearLayout layout3) {
        this.root = root;        this.button = button;        this.label = label;        this.layout = layout;        this.editText = editText;
        this.loginButton = loginButton;        this.imageView = imageView;        this.label2 = label2;        this.editText2 = editText2;        this.editText3 = editText3;
        this.inputField = inputField;        this.progressBar = progressBar;        this.layout2 = layout2;        this.spinner = spinner;        this.checkBox = checkBox;
        this.label3 = label3;        this.label4 = label4;        this.editText4 = editText4;        this.layout3 = layout3;    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout root, not the inner layouts.
        return root;
    }

}
