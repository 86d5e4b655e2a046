/*
 * Holds the views of a layout whose root is a RelativeLayout: one button and a nested
 * ContentBinding for the footer. All of them are given to the constructor and exposed as public
 * final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class ButtonFooterBinding implements ViewBinding {
    public final Button btnLiveLectures;
    public final ContentBinding footer;
    public final RelativeLayout rootView;

    public ButtonFooterBinding(RelativeLayout rootView2, Button btnLiveLectures2, ContentBinding footer2) {
        this.rootView = rootView2;
        this.btnLiveLectures = btnLiveLectures2;
        this.footer = footer2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
