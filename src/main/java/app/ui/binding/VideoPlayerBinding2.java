/*
 * Holds fifteen parts of a video player screen under a LinearLayout root: three more
 * LinearLayouts, a RelativeLayout player container, an ImageView, two plain View dividers, two
 * TextViews, a YTubePlayerView, and four nested bindings. The nested bindings are
 * ProfileFormBinding, ScrollPanelBinding, ScreenBinding and ContentBinding, the same types and
 * field names as in PlayerControlsBinding. Every field is final and set only by the constructor,
 * and getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ScreenBinding;
import com.tornevo.core.youtube.YTubePlayerView;
import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 15 views.
 */
public final class VideoPlayerBinding2 implements ViewBinding {
    
    public final LinearLayout root;    public final LinearLayout contentLayout;    public final ProfileFormBinding includedBinding;    public final RelativeLayout playerContainer;
    public final ScrollPanelBinding includedItem;    public final ScreenBinding includedVideo;    public final LinearLayout infoLayout;    public final ImageView thumbnail;
    public final View divider;    public final View divider2;    public final TextView titleView;    public final LinearLayout descriptionLayout;    public final TextView descriptionView;
    public final ContentBinding progressIndicator;    public final YTubePlayerView playerView;

    /**
     * divider and divider2 are both typed View, and two TextViews and four LinearLayouts also
     * share types, so callers must keep this parameter order.
     */
    public VideoPlayerBinding2(LinearLayout root, LinearLayout contentLayout, ProfileFormBinding includedBinding, RelativeLayout playerContainer, ScrollPanelBinding includedItem, ScreenBinding includedVideo, LinearLayout infoLayout, ImageView thumbnail, View divider, View divider2, TextView titleView, LinearLayout descriptionLayout, TextView descriptionView, ContentBinding progressIndicator, YTubePlayerView playerView) {
        this.root = root;        this.contentLayout = contentLayout;        this.includedBinding = includedBinding;        this.playerContainer = playerContainer;
        this.includedItem = includedItem;        this.includedVideo = includedVideo;        this.infoLayout = infoLayout;        this.thumbnail = thumbnail;
        this.divider = divider;        this.divider2 = divider2;        this.titleView = titleView;        this.descriptionLayout = descriptionLayout;        this.descriptionView = descriptionView;
        this.progressIndicator = progressIndicator;        this.playerView = playerView;    }

    @Override
    public View getRoot() {
        // Returns root, the outer LinearLayout that contains contentLayout.
        return root;
    }

}
