/*
 * Holds a RelativeLayout root and eighteen child views as final non-null fields: seven
 * LinearLayout containers, six EditTexts, a TextInputEditText, an ImageView, a ProgressBar, a
 * Button and a Spinner. The constructor stores each view as given and getRoot returns the root.
 * The class does no lookup or inflation of its own, so whoever builds it must find every view
 * first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FormLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText editText;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final LinearLayout thirdContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText thirdEditText;

    @NonNull
    public final LinearLayout fourthContainer;

    @NonNull
    public final EditText fourthEditText;

    @NonNull
    public final LinearLayout fifthContainer;

    @NonNull
    public final EditText fifthEditText;

    @NonNull
    public final EditText sixthEditText;

    /**
     * Typed as TextInputEditText rather than EditText, so callers reach the Material subclass
     * without a cast.
     */
    @NonNull
    public final TextInputEditText multilineEditText;

    @NonNull
    public final LinearLayout sixthContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout seventhContainer;

    @NonNull
    public final Spinner spinner;

    /**
     * Parameters are positional and many share a class, so two swapped EditText or LinearLayout
     * arguments still compile but bind the wrong views. A TextInputEditText also fits any EditText
     * slot because it extends EditText. Keep call sites in the same order as the fields.
     */
    public FormLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
                             @NonNull EditText editText, @NonNull LinearLayout secondContainer,
                             @NonNull EditText secondEditText, @NonNull LinearLayout thirdContainer,
                             @NonNull ImageView imageView, @NonNull EditText thirdEditText,
                             @NonNull LinearLayout fourthContainer, @NonNull EditText fourthEditText,
                             @NonNull LinearLayout fifthContainer, @NonNull EditText fifthEditText,
                             @NonNull EditText sixthEditText, @NonNull TextInputEditText multilineEditText,
                             @NonNull LinearLayout sixthContainer, @NonNull ProgressBar progressBar,
                             @NonNull Button button, @NonNull LinearLayout seventhContainer,
                             @NonNull Spinner spinner) {
        this.rootView = rootView;
        this.container = container;
        this.editText = editText;
        this.secondContainer = secondContainer;
        this.secondEditText = secondEditText;
        this.thirdContainer = thirdContainer;
        this.imageView = imageView;
        this.thirdEditText = thirdEditText;
        this.fourthContainer = fourthContainer;
        this.fourthEditText = fourthEditText;
        this.fifthContainer = fifthContainer;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.multilineEditText = multilineEditText;
        this.sixthContainer = sixthContainer;
        this.progressBar = progressBar;
        this.button = button;
        this.seventhContainer = seventhContainer;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding by returning the stored RelativeLayout, never one of the child
        // fields.
        return rootView;
    }
}
