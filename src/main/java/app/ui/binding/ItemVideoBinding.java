/*
 * Groups the views of a video item under a LinearLayout root: a MaterialSpinner, a TextView, an
 * ExoPlayer PlayerView, a second LinearLayout, and a ContentBinding held as progressIndicator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 6 views.
 */
public final class ItemVideoBinding implements ViewBinding {
    
    public final LinearLayout root;    public final MaterialSpinner spinner;    public final TextView titleView;    public final ContentBinding progressIndicator;
    public final PlayerView playerView;    public final LinearLayout layout;

    /**
     * Every field is final and set only here, and getRoot returns root, not the inner layout.
     */
    public ItemVideoBinding(LinearLayout root, MaterialSpinner spinner, TextView titleView, ContentBinding progressIndicator, PlayerView playerView, LinearLayout layout) {
        this.root = root;        this.spinner = spinner;        this.titleView = titleView;        this.progressIndicator = progressIndicator;        this.playerView = playerView;        this.layout = layout;    }

    @Override
    public View getRoot() {
        return root;
    }

}
