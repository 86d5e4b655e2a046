/*
 * Binds a search bar inside a CardView root: a text input and a clear button. inflate builds the
 * tree without a parent, finds both children by ID in order, and returns the binding only when
 * both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding2 implements ViewBinding {
    public final ImageButton btnClearSearch;
    public final EditText etSearch;
    public final CardView rootView;

    public SearchBarBinding2(CardView rootView2, EditText etSearch2, ImageButton btnClearSearch2) {
        this.rootView = rootView2;
        this.etSearch = etSearch2;
        this.btnClearSearch = btnClearSearch2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SearchBarBinding2 inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(2131558775, null, false);
        // i tracks the ID being looked up, so the exception names whichever view is missing.
        int i = 2131363579;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131363579);
        if (editText != null) {
            i = 2131363581;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131363581);
            if (imageButton != null) {
                // The root is cast to CardView; a layout with a different root type would throw
                // ClassCastException here.
                return new SearchBarBinding2((CardView) inflate, editText, imageButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
