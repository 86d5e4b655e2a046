/*
 * Holds seven views of one item layout as non-null final fields: four MaterialButtons, an
 * ImageView and two MaterialTextViews, with the root view passed up to f_2. The class is abstract,
 * and ButtonBarItemBindingImpl supplies the views from the array it builds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import E1.f_2;

public abstract class ButtonBarItemBinding extends f_2 {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    public ButtonBarItemBinding(View root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, MaterialButton fourthButton, ImageView image, MaterialTextView titleView, MaterialTextView subtitleView) {
        super(root);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
