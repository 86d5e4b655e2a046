/*
 * Holds a search bar's references as final public fields. There is a RelativeLayout root, an
 * EditText, a TextView, three LinearLayouts, three ImageViews, two Spinners, a Button and a
 * ContentBinding. All are passed to the constructor in one call and read directly afterwards, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class SearchBarBinding implements ViewBinding {

    public final RelativeLayout root;

    public final EditText editText;
    public final TextView textView;
    public final LinearLayout layout1;
    public final ImageView image1;
    public final LinearLayout layout2;
    public final Spinner spinner1;
    public final Button button;
    public final LinearLayout layout3;
    public final Spinner spinner2;
    public final ContentBinding content;
    public final ImageView image2;
    public final ImageView image3;

    /**
     * Three same-typed groups can be swapped by position without a compile error: layout1 to
     * layout3, image1 to image3, and spinner1 with spinner2. Each argument must line up with its
     * field, and none is null-checked.
     */
    public SearchBarBinding(RelativeLayout root, EditText editText, TextView textView, LinearLayout layout1,
                            ImageView image1, LinearLayout layout2, Spinner spinner1, Button button,
                            LinearLayout layout3, Spinner spinner2, ContentBinding content, ImageView image2,
                            ImageView image3) {
        this.root = root;
        this.editText = editText; this.textView = textView; this.layout1 = layout1; this.image1 = image1;
        this.layout2 = layout2; this.spinner1 = spinner1; this.button = button; this.layout3 = layout3;
        this.spinner2 = spinner2; this.content = content; this.image2 = image2; this.image3 = image3;
    }

    /**
     * Returns only the root RelativeLayout; the nested LinearLayouts are not involved.
     */
    @Override
    public final View getRoot() { return root; }
}
