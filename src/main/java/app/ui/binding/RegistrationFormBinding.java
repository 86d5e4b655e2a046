/*
 * Holds the views of a LinearLayout registration form: four EditText inputs, a TextInputEditText
 * for notes, a country Spinner, a ProgressBar, a submit button, an avatar image and five nested
 * LinearLayout sections. All 15 fields are final and set once by the constructor, and getRoot
 * returns the root LinearLayout. There is no lookup here, so whoever builds the binding must find
 * each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;

public final class RegistrationFormBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout addressSection;

    public final ImageView avatarImage;

    public final EditText cityInput;

    public final Spinner countrySpinner;

    public final LinearLayout footerSection;

    public final LinearLayout headerSection;

    public final TextInputEditText notesInput;

    public final LinearLayout optionsSection;

    public final EditText phoneInput;

    public final LinearLayout phoneSection;

    public final ProgressBar progressBar;

    public final EditText usernameInput;

    public final Button submitBtn;

    public final EditText zipInput;

    /**
     * The parameters interleave sections and inputs instead of following the field order:
     * cityInput comes right after addressSection and countrySpinner comes last. Because four
     * parameters are EditTexts and six are LinearLayouts, a positional swap among them still
     * compiles and silently binds the wrong view.
     */
    public RegistrationFormBinding(LinearLayout rootView,
            LinearLayout addressSection, EditText cityInput,
            LinearLayout footerSection, EditText phoneInput,
            LinearLayout headerSection, ImageView avatarImage,
            EditText usernameInput, EditText zipInput,
            TextInputEditText notesInput, LinearLayout optionsSection,
            ProgressBar progressBar, Button submitBtn,
            LinearLayout phoneSection, Spinner countrySpinner) {
        this.rootView = rootView;
        this.addressSection = addressSection;
        this.cityInput = cityInput;
        this.footerSection = footerSection;
        this.phoneInput = phoneInput;
        this.headerSection = headerSection;
        this.avatarImage = avatarImage;
        this.usernameInput = usernameInput;
        this.zipInput = zipInput;
        this.notesInput = notesInput;
        this.optionsSection = optionsSection;
        this.progressBar = progressBar;
        this.submitBtn = submitBtn;
        this.phoneSection = phoneSection;
        this.countrySpinner = countrySpinner;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
