/*
 * Holds a video player layout's references as final public fields. There is a LinearLayout root,
 * two ImageViews, a FrameLayout, a RecyclerView, two TextViews, a LinearLayout, a MaterialSpinner,
 * a ContentBinding and a YouTubePlayerView. All are set once by the constructor, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoPlayerBinding implements ViewBinding {

    public final LinearLayout root;

    public final ImageView image1;
    public final ImageView image2;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final TextView text1;
    public final LinearLayout linearLayout;
    public final MaterialSpinner spinner;
    public final TextView text2;
    public final ContentBinding content;
    /**
     * Only the reference is held; this class never starts, stops or releases the player.
     */
    public final YouTubePlayerView playerView;

    /**
     * root and linearLayout are both LinearLayouts, as are image1/image2 and text1/text2 within
     * their own types, so any swap within a pair compiles silently. Values are stored without
     * checks.
     */
    public VideoPlayerBinding(LinearLayout root, ImageView image1, ImageView image2, FrameLayout frameLayout,
                              RecyclerView recyclerView, TextView text1, LinearLayout linearLayout,
                              MaterialSpinner spinner, TextView text2, ContentBinding content,
                              YouTubePlayerView playerView) {
        this.root = root;
        this.image1 = image1; this.image2 = image2; this.frameLayout = frameLayout;
        this.recyclerView = recyclerView; this.text1 = text1; this.linearLayout = linearLayout;
        this.spinner = spinner; this.text2 = text2; this.content = content; this.playerView = playerView;
    }

    @Override
    public final View getRoot() { return root; }
}
