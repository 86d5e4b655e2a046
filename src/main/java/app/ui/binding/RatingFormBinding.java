/*
 * Holds a rating form's rating bar, comment input and submit button, plus a ContentBinding object,
 * all passed into the constructor; getRoot returns the linear root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class RatingFormBinding implements ViewBinding {
    public final LinearLayout root;
    public final RatingBar ratingBar;
    public final Button submitButton;
    public final EditText commentInput;
    /**
     * A ContentBinding object rather than a widget, stored as given.
     */
    public final ContentBinding emptyState;
    public RatingFormBinding(
            LinearLayout root,
            RatingBar ratingBar,
            Button submitButton,
            EditText commentInput,
            ContentBinding emptyState
                             ) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.commentInput = commentInput;
        this.emptyState = emptyState;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
