/*
 * Holds a LinearLayout root, a Button, three LinearLayout and Spinner pairs and a nested
 * ContentBinding as final non-null fields; the constructor stores them and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class SpinnerRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final Spinner secondSpinner;

    @NonNull
    public final ContentBinding content;

    @NonNull
    public final LinearLayout thirdContainer;

    @NonNull
    public final Spinner thirdSpinner;

    /**
     * The order is container, spinner, secondContainer, secondSpinner, then content before
     * thirdContainer and thirdSpinner. Because same-typed parameters repeat, a swap compiles and
     * binds the wrong view.
     */
    public SpinnerRowBinding(@NonNull LinearLayout rootView, @NonNull Button button,
                             @NonNull LinearLayout container, @NonNull Spinner spinner,
                             @NonNull LinearLayout secondContainer, @NonNull Spinner secondSpinner,
                             @NonNull ContentBinding content, @NonNull LinearLayout thirdContainer,
                             @NonNull Spinner thirdSpinner) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.spinner = spinner;
        this.secondContainer = secondContainer;
        this.secondSpinner = secondSpinner;
        this.content = content;
        this.thirdContainer = thirdContainer;
        this.thirdSpinner = thirdSpinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root, not container or the other LinearLayouts.
        return rootView;
    }

}
