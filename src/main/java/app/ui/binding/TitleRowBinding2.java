/*
 * Wraps a linear row and its single label, both passed to the constructor, and returns the row
 * from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding2 implements ViewBinding {
    public final LinearLayout root;
    public TitleRowBinding2(
           LinearLayout root,
            TextView label
                            ) {
        this.root = root;
        this.label = label;
    }

    public final TextView label;

    @Override
    public final View getRoot() {
        return root;
    }
}
