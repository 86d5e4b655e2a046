/*
 * Holds typed references to a form's views under a LinearLayout root: buttons, MaterialSpinners,
 * an EditText, images, labels, nested layouts and an ExoPlayer PlayerView. It also keeps several
 * nested objects, such as mediaBinding, contentHolder and includedWebBinding, as whole binding
 * objects, so their views are reached through them rather than through fields here. Nothing here
 * inflates or looks up views; the constructor takes every reference as given, and getRoot returns
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.async.ContentBinding;
import app.dispatch2.ActionHandler;
import app.util.helpers.HolderH;
import de.hdodenhof.circleimageview.CircleImageView;

public final class PlayerFormBinding2 implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final Button primaryButton;
    public final RelativeLayout headerLayout;
    public final EditText inputField;
    public final LinearLayout formLayout;
    /**
     * Stored as the HolderH object passed in, while the circular avatar image itself is the
     * separate CircleImageView field below.
     */
    public final HolderH avatarHolder;
    public final CircleImageView avatarView;
    public final TextView titleView;
    /**
     * firstSpinner, secondSpinner and thirdSpinner share the MaterialSpinner type, so the
     * constructor cannot tell them apart by type, and a swapped argument compiles.
     */
    public final MaterialSpinner firstSpinner;
    public final Button firstButton;
    public final Button secondButton;
    public final LinearLayout controlsLayout;
    public final ImageView imageView;
    public final Button thirdButton;
    public final Button fourthButton;
    public final TextView labelView;
    /**
     * A nested ListBinding2 rather than a view; code that needs the views inside it goes through
     * this object.
     */
    public final ListBinding2 mediaBinding;
    public final LinearLayout detailsLayout;
    public final MaterialSpinner secondSpinner;
    public final Button fifthButton;
    public final ImageView statusImage;
    public final Button sixthButton;
    public final RelativeLayout bottomLayout;
    public final MaterialSpinner thirdSpinner;
    public final TextView footerText;
    public final LinearLayout footerLayout;
    /**
     * A ContentBinding, the same nested type that other bindings in this package keep under the
     * name contentLayout.
     */
    public final ContentBinding contentHolder;

    /**
     * Typed ActionHandler rather than a View; this class only stores the reference and never calls
     * it.
     */
    public final ActionHandler playerHolder;
    public final RelativeLayout playerLayout;
    /**
     * This class only stores the PlayerView reference; attaching a player to it is left to the
     * code that reads the field.
     */
    public final PlayerView playerView;
    public final Button playButton;
    public final ImageView playerIcon;
    public final Button closeButton;
    /**
     * A TitleTextBinding kept whole. Its variant records whether it came from bind or inflate, and
     * that does not change what its getRoot returns.
     */
    public final TitleTextBinding includedWebBinding;

    /**
     * Nine Button parameters sit in scattered positions, so an argument in the wrong slot compiles
     * and binds the wrong button. No argument is checked for null.
     */
    public PlayerFormBinding2(LinearLayout root, Button primaryButton, RelativeLayout headerLayout,
                              EditText inputField, LinearLayout formLayout, HolderH avatarHolder,
                              CircleImageView avatarView, TextView titleView, MaterialSpinner firstSpinner,
                              Button firstButton, Button secondButton, LinearLayout controlsLayout,
                              ImageView imageView, Button thirdButton, Button fourthButton, TextView labelView,
                              ListBinding2 mediaBinding, LinearLayout detailsLayout,
                              MaterialSpinner secondSpinner, Button fifthButton, ImageView statusImage,
                              Button sixthButton, RelativeLayout bottomLayout,
                              MaterialSpinner thirdSpinner, TextView footerText,
                              LinearLayout footerLayout, ContentBinding contentHolder,
                              ActionHandler playerHolder, RelativeLayout playerLayout,
                              PlayerView playerView, Button playButton, ImageView playerIcon,
                              Button closeButton, TitleTextBinding includedWebBinding) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.headerLayout = headerLayout;
        this.inputField = inputField;
        this.formLayout = formLayout;
        this.avatarHolder = avatarHolder;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.firstSpinner = firstSpinner;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.controlsLayout = controlsLayout;
        this.imageView = imageView;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.labelView = labelView;
        this.mediaBinding = mediaBinding;
        this.detailsLayout = detailsLayout;
        this.secondSpinner = secondSpinner;
        this.fifthButton = fifthButton;
        this.statusImage = statusImage;
        this.sixthButton = sixthButton;
        this.bottomLayout = bottomLayout;
        this.thirdSpinner = thirdSpinner;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.contentHolder = contentHolder;
        this.playerHolder = playerHolder;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.playButton = playButton;
        this.playerIcon = playerIcon;
        this.closeButton = closeButton;
        this.includedWebBinding = includedWebBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
