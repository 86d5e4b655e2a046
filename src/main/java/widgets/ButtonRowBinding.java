package widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the included button row of a purchased-course item: its root, button, inner row and
 * two texts, and the layout variant it was bound from.
 */
public final class ButtonRowBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final MaterialButton button;
    @NonNull public final LinearLayout row;
    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    /**
     * The only field that is not a view.
     */
    public final int variant;

    /**
     * Every view is non-null by annotation. The constructor stores them as given and checks none.
     */
    public ButtonRowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
            @NonNull LinearLayout row, @NonNull TextView firstText, @NonNull TextView secondText,
            int variant) {
        this.rootView = rootView;
        this.button = button;
        this.row = row;
        this.firstText = firstText;
        this.secondText = secondText;
        this.variant = variant;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the outer LinearLayout, which is what ViewBinding expects getRoot to return.
        return rootView;
    }
}
