/*
 * Holds the twenty-one parts of a player controls layout under a LinearLayout root: five
 * LinearLayouts, seven ImageViews, four TextViews, an AppCompatSeekBar, and four nested bindings
 * (ProfileFormBinding, ScrollPanelBinding, ScreenBinding and ContentBinding). The constructor
 * assigns each argument once, and getRoot returns root. The nested bindings are stored as objects,
 * so their own views are reached through them rather than through fields here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import app.binding.ScreenBinding;
import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 21 views.
 */
public final class PlayerControlsBinding implements ViewBinding {
    
    /**
     * The fields are declared in the constructor's order, which interleaves layouts, images and
     * text rather than grouping them.
     */
    public final LinearLayout root;    public final ProfileFormBinding includedBinding;    public final LinearLayout layout;    public final TextView titleView;
    public final TextView subtitleView;    public final ImageView playButton;    public final ImageView pauseButton;    public final ScrollPanelBinding includedItem;
    public final ScreenBinding includedVideo;    public final LinearLayout layout2;    public final ImageView imageView1;    public final ImageView imageView2;
    public final LinearLayout layout3;    public final ImageView imageView3;    public final ImageView imageView4;    public final AppCompatSeekBar seekBar;
    public final ImageView imageView5;    public final TextView elapsedView;    public final LinearLayout layout4;    public final TextView durationView;    public final ContentBinding progressIndicator;

    /**
     * Seven ImageView and four TextView parameters share types, so a wrong order compiles; callers
     * must keep this order. The nested bindings each have a distinct type, so the compiler catches
     * a swap among them.
     */
    public PlayerControlsBinding(LinearLayout root, ProfileFormBinding includedBinding, LinearLayout layout, TextView titleView, TextView subtitleView, ImageView playButton, ImageView pauseButton, ScrollPanelBinding includedItem, ScreenBinding includedVideo, LinearLayout layout2, ImageView imageView1, ImageView imageView2, LinearLayout layout3, ImageView imageView3, ImageView imageView4, AppCompatSeekBar seekBar, ImageView imageView5, TextView elapsedView, LinearLayout layout4, TextView durationView, ContentBinding progressIndicator) {
        this.root = root;        this.includedBinding = includedBinding;        this.layout = layout;        this.titleView = titleView;
        this.subtitleView = subtitleView;        this.playButton = playButton;        this.pauseButton = pauseButton;        this.includedItem = includedItem;
        this.includedVideo = includedVideo;        this.layout2 = layout2;        this.imageView1 = imageView1;        this.imageView2 = imageView2;        this.layout3 = layout3;
        this.imageView3 = imageView3;        this.imageView4 = imageView4;        this.seekBar = seekBar;        this.imageView5 = imageView5;        this.elapsedView = elapsedView;
        this.layout4 = layout4;        this.durationView = durationView;        this.progressIndicator = progressIndicator;    }

    @Override
    public View getRoot() {
        // Returns the outer LinearLayout root.
        return root;
    }

}
