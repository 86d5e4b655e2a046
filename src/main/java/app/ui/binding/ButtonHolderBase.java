/*
 * Abstract holder that passes the root view up to its superclass and keeps a MaterialButton and a
 * text string for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonHolderBase extends E1.f_2 {

    // views
    public final MaterialButton button;
    // variables
    public String text;

    public ButtonHolderBase(View view, MaterialButton button) {
        super(view);
        this.button = button;
    }

}
