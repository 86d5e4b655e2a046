/*
 * Holds twenty-six views of an edit form under a RelativeLayout root: seven EditTexts, six
 * LinearLayouts, five TextViews, two Buttons, and one each of ImageView, TextInputEditText,
 * ProgressBar, Spinner and CheckBox. The constructor copies each argument into the final field of
 * the same name, and getRoot returns root. Nothing is looked up, checked or changed after
 * construction.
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
 * Binding container with 26 views.
 */
public final class ItemEditFormBinding implements ViewBinding {
    
    /**
     * The fields follow the constructor's parameter order rather than being grouped by type, so
     * editText7 and layout6 come last.
     */
    public final RelativeLayout root;    public final Button button;    public final TextView label;    public final EditText editText;    public final LinearLayout layout;
    public final EditText editText2;    public final Button button2;    public final TextView label2;    public final LinearLayout layout2;    public final ImageView imageView;
    public final EditText editText3;    public final LinearLayout layout3;    public final EditText editText4;    public final LinearLayout layout4;
    public final TextView label3;    public final EditText editText5;    public final EditText editText6;    public final TextInputEditText inputField;    public final ProgressBar progressBar;
    public final LinearLayout layout5;    public final Spinner spinner;    public final CheckBox checkBox;    public final TextView label4;    public final TextView label5;    public final EditText editText7;
    public final LinearLayout layout6;

    /**
     * The seven EditText and six LinearLayout parameters cannot be told apart by the compiler, so
     * callers must pass them in exactly this order.
     */
    public ItemEditFormBinding(RelativeLayout root, Button button, TextView label, EditText editText, LinearLayout layout, EditText editText2, Button button2, TextView label2, LinearLayout layout2, ImageView imageView, EditText editText3, LinearLayout layout3, EditText editText4, LinearLayout layout4, TextView label3, EditText editText5, EditText editText6, TextInputEditText inputField, ProgressBar progressBar, LinearLayout layout5, Spinner spinner, CheckBox checkBox, TextView label4, TextView label5, EditText editText7, LinearLayout layout6) {
        this.root = root;        this.button = button;        this.label = label;        this.editText = editText;        this.layout = layout;
        this.editText2 = editText2;        this.button2 = button2;        this.label2 = label2;        this.layout2 = layout2;        this.imageView = imageView;
        this.editText3 = editText3;        this.layout3 = layout3;        this.editText4 = editText4;        this.layout4 = layout4;        this.label3 = label3;        this.editText5 = editText5;
        this.editText6 = editText6;        this.inputField = inputField;        this.progressBar = progressBar;        this.layout5 = layout5;        this.spinner = spinner;
        this.checkBox = checkBox;        this.label4 = label4;        this.label5 = label5;        this.editText7 = editText7;        this.layout6 = layout6;    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout root passed to the constructor.
        return root;
    }

}
