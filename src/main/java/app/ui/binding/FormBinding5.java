/*
 * Holds twenty-nine views of a form under a RelativeLayout root: seven LinearLayouts, seven
 * Spinners, five TextViews, three EditTexts, two Buttons, and one each of ImageView,
 * TextInputEditText, ProgressBar and CheckBox. The constructor only stores each argument in the
 * final field of the same name, and getRoot returns root. The holder does no lookup or checking of
 * its own.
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

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 29 views.
 */
public final class FormBinding5 implements ViewBinding {
    
    /**
     * The fields are public and final, so callers reach the views directly and a holder never
     * swaps a view after construction.
     */
    public final RelativeLayout root;    public final LinearLayout layout;    public final Spinner spinner;    public final Button button;
    public final TextView textView;    public final LinearLayout layout1;    public final Spinner spinner1;    public final LinearLayout layout2;
    public final Spinner spinner2;    public final LinearLayout layout3;    public final Spinner spinner3;    public final EditText editText;
    public final Button button1;    public final TextView textView1;    public final ImageView imageView;    public final LinearLayout layout4;
    public final Spinner spinner4;    public final TextView textView2;    public final EditText editText1;    public final EditText editText2;
    public final TextInputEditText inputField;    public final LinearLayout layout5;    public final Spinner spinner5;    public final ProgressBar progressBar;
    public final LinearLayout layout6;    public final Spinner spinner6;    public final CheckBox checkBox;    public final TextView textView3;
    public final TextView textView4;

    /**
     * The arguments are positional and many share a type, so two of the seven Spinner or seven
     * LinearLayout parameters can be swapped without a compile error. Callers must keep this exact
     * order, and a null argument is stored as given.
     */
    public FormBinding5(RelativeLayout root, LinearLayout layout, Spinner spinner, Button button, TextView textView, LinearLayout layout1, Spinner spinner1, LinearLayout layout2, Spinner spinner2, LinearLayout layout3, Spinner spinner3, EditText editText, Button button1, TextView textView1, ImageView imageView, LinearLayout layout4, Spinner spinner4, TextView textView2, EditText editText1, EditText editText2, TextInputEditText inputField, LinearLayout layout5, Spinner spinner5, ProgressBar progressBar, LinearLayout layout6, Spinner spinner6, CheckBox checkBox, TextView textView3, TextView textView4) {
        this.root = root;        this.layout = layout;        this.spinner = spinner;        this.button = button;        this.textView = textView;        this.layout1 = layout1;        this.spinner1 = spinner1;        this.layout2 = layout2;        this.spinner2 = spinner2;        this.layout3 = layout3;        this.spinner3 = spinner3;        this.editText = editText;        this.button1 = button1;        this.textView1 = textView1;        this.imageView = imageView;        this.layout4 = layout4;        this.spinner4 = spinner4;        this.textView2 = textView2;        this.editText1 = editText1;        this.editText2 = editText2;        this.inputField = inputField;        this.layout5 = layout5;        this.spinner5 = spinner5;        this.progressBar = progressBar;        this.layout6 = layout6;        this.spinner6 = spinner6;        this.checkBox = checkBox;        this.textView3 = textView3;        this.textView4 = textView4;    }

    @Override
    public View getRoot() {
        // Returns root, the RelativeLayout that contains every other view held here.
        return root;
    }

}
