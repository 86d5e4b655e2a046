/*
 * Inflates and binds a player screen: a PlayerView with a title, back button, speed spinner,
 * duration text and controls row, plus two nested bindings. inflate creates the view tree and
 * looks up each required child by ID in a fixed order. It wraps two of those children with
 * ContentBinding.bindToolbar and ToolbarBinding.bind and hands everything to the constructor. The
 * first missing child ends the search with an exception that names it. getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerScreenBinding implements ViewBinding {
    public final RelativeLayout root;
    public final PlayerView player;
    public final TextView titleText;
    public final ImageButton backButton;
    public final MaterialSpinner speedSpinner;
    public final TextView durationText;
    public final LinearLayout controlsLayout;
    public final ContentBinding emptyState;
    public final ToolbarBinding toolbarBinding;
    public PlayerScreenBinding(
            RelativeLayout root,
            PlayerView player,
            TextView titleText,
            ImageButton backButton,
            MaterialSpinner speedSpinner,
            TextView durationText,
            LinearLayout controlsLayout,
            ContentBinding emptyState,
            ToolbarBinding toolbarBinding
                              ) {
        this.root = root;
        this.player = player;
        this.titleText = titleText;
        this.backButton = backButton;
        this.speedSpinner = speedSpinner;
        this.durationText = durationText;
        this.controlsLayout = controlsLayout;
        this.emptyState = emptyState;
        this.toolbarBinding = toolbarBinding;

    }

    /**
     * Returns a fully bound screen or throws; it never returns null.
     */
    public static PlayerScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the tree is not attached anywhere,
        // and the caller must place getRoot() into a window or container itself.
        View view = inflater.inflate(2131558490, null, false);
        // id tracks the lookup in progress, so the error path can name the view that was not
        // found.
        int id = 2131366756;
        PlayerView player = (PlayerView) ViewBindings.findChildViewById(view, 2131366756);
        if (player != null) {
            id = 2131367208;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131367208);
            if (titleText != null) {
                id = 2131367596;
                ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, 2131367596);
                if (backButton != null) {
                    id = 2131367803;
                    MaterialSpinner speedSpinner = (MaterialSpinner) ViewBindings.findChildViewById(view, 2131367803);
                    if (speedSpinner != null) {
                        id = 2131368336;
                        TextView durationText = (TextView) ViewBindings.findChildViewById(view, 2131368336);
                        if (durationText != null) {
                            id = 2131368337;
                            LinearLayout controlsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131368337);
                            if (controlsLayout != null) {
                                id = 2131368404;
                                View emptyStateView = ViewBindings.findChildViewById(view, 2131368404);
                                if (emptyStateView != null) {
                                    // The child found here is passed to
                                    // ContentBinding.bindToolbar, and the resulting object, not
                                    // the raw view, is kept as emptyState.
                                    ContentBinding emptyState = ContentBinding.bindToolbar(emptyStateView);
                                    id = 2131369874;
                                    View toolbarLayout = ViewBindings.findChildViewById(view, 2131369874);
                                    if (toolbarLayout != null) {
                                        // Same pattern for the toolbar: the found view goes
                                        // through ToolbarBinding.bind, and only its result is
                                        // stored.
                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarLayout);
                                        // The inflated root must be a RelativeLayout, or this cast
                                        // throws ClassCastException even though every lookup
                                        // succeeded.
                                        return new PlayerScreenBinding((RelativeLayout) view,
                                                                       player,
                                                                       titleText,
                                                                       backButton,
                                                                       speedSpinner,
                                                                       durationText,
                                                                       controlsLayout,
                                                                       emptyState,
                                                                       toolbarBinding
                                                                );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the player, title and back button are found but the spinner is not, id
        // equals the fourth ID at this point, and the message carries that resource's name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final View getRoot() {
        return root;
    }
}
