/*
 * Holds a video editor layout's references as final public fields. There is a FrameLayout root,
 * six Buttons, an EditText, an EditorHolder, two ImageViews, a MaterialSpinner, two TextViews, two
 * LinearLayouts, a ContentBinding and a YouTubePlayerView. The caller supplies every one through
 * the constructor and reads the fields directly. getRoot returns the FrameLayout. Nothing here
 * creates views, attaches listeners or starts the player, so any setup of those references happens
 * wherever the binding is used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;
import app.util.helpers.EditorHolder;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoEditorBinding implements ViewBinding {

    public final FrameLayout root;

    public final Button button1;
    public final LinearLayout layout1;
    public final EditText editText;
    /**
     * Kept as passed in; this class never reads it or changes it.
     */
    public final EditorHolder holder;
    public final Button button2;
    public final Button button3;
    public final ImageView image1;
    public final ImageView image2;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final MaterialSpinner spinner;
    public final TextView text1;
    public final LinearLayout layout2;
    public final TextView text2;
    public final ContentBinding content;
    /**
     * Held as a plain reference. This class does not start the player, stop it or release it.
     */
    public final YouTubePlayerView playerView;

    /**
     * Six Button parameters sit in three separate positions (button1, button2 and button3, then
     * button4 to button6), so swapping any two compiles and mislabels the fields. Arguments must
     * follow the declared field order.
     */
    public VideoEditorBinding(FrameLayout root, Button button1, LinearLayout layout1, EditText editText,
                              EditorHolder holder, Button button2, Button button3, ImageView image1,
                              ImageView image2, Button button4, Button button5, Button button6,
                              MaterialSpinner spinner, TextView text1, LinearLayout layout2, TextView text2,
                              ContentBinding content, YouTubePlayerView playerView) {
        this.root = root;
        this.button1 = button1; this.layout1 = layout1; this.editText = editText; this.holder = holder;
        this.button2 = button2; this.button3 = button3; this.image1 = image1; this.image2 = image2;
        this.button4 = button4; this.button5 = button5; this.button6 = button6; this.spinner = spinner;
        this.text1 = text1; this.layout2 = layout2; this.text2 = text2; this.content = content;
        this.playerView = playerView;
    }

    /**
     * Returns the FrameLayout passed as root, widened to View for ViewBinding.
     */
    @Override
    public final View getRoot() { return root; }
}
