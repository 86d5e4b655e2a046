/*
 * Holds a RelativeLayout root and twelve child views as final non-null fields: a CheckBox, seven
 * EditTexts, a TextInputEditText, a Spinner, a ProgressBar and a Button. The constructor stores
 * each argument and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class LoginFormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText firstText;

    @NonNull
    public final EditText secondText;

    @NonNull
    public final EditText thirdText;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final EditText fourthText;

    @NonNull
    public final EditText fifthText;

    /**
     * Declared as TextInputEditText so Material-specific methods are available without casting.
     */
    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final EditText sixthText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText seventhText;

    /**
     * With seven EditText parameters spread across the list, swapping two at the call site still
     * compiles and binds the wrong fields. TextInputEditText extends EditText, so the textInput
     * argument would also be accepted in any EditText slot.
     */
    public LoginFormBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
                            @NonNull EditText firstText, @NonNull EditText secondText,
                            @NonNull EditText thirdText, @NonNull Spinner spinner,
                            @NonNull EditText fourthText, @NonNull EditText fifthText,
                            @NonNull TextInputEditText textInput, @NonNull EditText sixthText,
                            @NonNull ProgressBar progressBar, @NonNull Button button,
                            @NonNull EditText seventhText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.spinner = spinner;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.textInput = textInput;
        this.sixthText = sixthText;
        this.progressBar = progressBar;
        this.button = button;
        this.seventhText = seventhText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout itself, not one of its children.
        return rootView;
    }
}
