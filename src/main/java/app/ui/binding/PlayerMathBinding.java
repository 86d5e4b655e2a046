/*
 * Holds the views of a screen that combines an ExoPlayer PlayerView, a MathView, a
 * MaterialSpinner, a title, a description, a content LinearLayout and a nested toolbar binding.
 * The constructor stores each reference, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import io.github.kexanie.library.MathView;

import app.async.ContentBinding;

public final class PlayerMathBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final PlayerView playerView;
    public final MathView mathView;
    public final ContentBinding toolbar;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final MaterialSpinner spinner;
    public final TextView descriptionView;
    
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Argument names differ from the fields: layoutLoadingBinding is a LinearLayout kept as
     * contentLayout, content becomes descriptionView and exoplayerView becomes playerView. Callers
     * must follow the parameter order, not the field order.
     */
    public PlayerMathBinding(LinearLayout rootView, TextView title, LinearLayout layoutLoadingBinding, MaterialSpinner spinnerRenderer, TextView content, MathView mathViewView, ContentBinding toolbarBinding, PlayerView exoplayerView) {
        this.root = rootView;

        this.titleView = title;
        this.contentLayout = layoutLoadingBinding;
        this.spinner = spinnerRenderer;
        this.descriptionView = content;
        this.mathView = mathViewView;
        this.toolbar = toolbarBinding;
        this.playerView = exoplayerView;

    }
}
