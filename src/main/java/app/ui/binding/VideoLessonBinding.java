/*
 * Gathers the views of a recorded video lesson screen into one object built from constructor
 * arguments. These include header and author details, an ExoPlayer PlayerView, quality and speed
 * spinners, comment panels, related items, error text, a retry button and a toolbar. Several
 * members are objects of other binding types, such as UserInfoBinding, ScrollPanelBinding,
 * ScreenBinding, ListBinding2, ContentBinding and ToolbarBinding, rather than widgets. getRoot
 * returns the outer LinearLayout, and every field is final and assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;
import helpers.UserInfoBinding;
import app.binding.ScreenBinding;
import app.async.ContentBinding;

public final class VideoLessonBinding implements ViewBinding {
    public final LinearLayout  root;
    /**
     * The thirty-six arguments are matched only by position. Same-typed groups, such as the
     * RelativeLayouts header, playerContainer, notesContainer and overlay, or the ImageViews
     * coverImage, thumbnail, prevIcon, nextIcon, pinIcon, moreIcon and fullscreenIcon, compile in
     * any order. Any reordering must therefore be mirrored at every call site.
     */
    public VideoLessonBinding(
            LinearLayout  root,
            RelativeLayout header,
            UserInfoBinding userInfo,
            ProfileFormBinding statsPanel,
            CircleImageView avatar,
            TextView nameText,
            ImageView coverImage,
            ImageButton likeButton,
            ImageButton shareButton,
            RelativeLayout playerContainer,
            LinearLayout bottomBar,
            ImageView thumbnail,
            TextView durationText,
            ImageView prevIcon,
            ImageView nextIcon,
            UserInfoBinding commentUser,
            LinearLayout commentsPanel,
            ScrollPanelBinding commentsBinding,
            ScreenBinding screen,
            TextView commentCount,
            ImageView pinIcon,
            ImageView moreIcon,
            ListBinding2 relatedBinding,
            RelativeLayout notesContainer,
            QualitySelectionSpinner qualitySpinner,
            ImageView fullscreenIcon,
            Button subscribeButton,
            ImageButton closeButton,
            PlayerView videoPlayer,
            RelativeLayout overlay,
            MaterialSpinner speedSpinner,
            TextView speedLabel,
            ContentBinding emptyState,
            TextView errorText,
            Button retryButton,
            ToolbarBinding toolbarBinding
                               ) {
        // Assignments run in parameter order. Because every field is final, leaving one out here
        // is a compile error rather than a null at run time.
        this.root = root;
        this.header = header;
        this.userInfo = userInfo;
        this.statsPanel = statsPanel;
        this.avatar = avatar;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.playerContainer = playerContainer;
        this.bottomBar = bottomBar;
        this.thumbnail = thumbnail;
        this.durationText = durationText;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.commentUser = commentUser;
        this.commentsPanel = commentsPanel;
        this.commentsBinding = commentsBinding;
        this.screen = screen;
        this.commentCount = commentCount;
        this.pinIcon = pinIcon;
        this.moreIcon = moreIcon;
        this.relatedBinding = relatedBinding;
        this.notesContainer = notesContainer;
        this.qualitySpinner = qualitySpinner;
        this.fullscreenIcon = fullscreenIcon;
        this.subscribeButton = subscribeButton;
        this.closeButton = closeButton;
        this.videoPlayer = videoPlayer;
        this.overlay = overlay;
        this.speedSpinner = speedSpinner;
        this.speedLabel = speedLabel;
        this.emptyState = emptyState;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.toolbarBinding = toolbarBinding;
    }


    @Override
    public final View getRoot() {
        return root;
    }

    public final RelativeLayout header;
    public final UserInfoBinding userInfo;
    public final ProfileFormBinding statsPanel;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final TextView nameText;
    public final ImageView coverImage;
    public final ImageButton likeButton;
    public final ImageButton shareButton;
    public final RelativeLayout playerContainer;
    public final LinearLayout bottomBar;
    public final ImageView thumbnail;
    public final TextView durationText;
    public final ImageView prevIcon;
    public final ImageView nextIcon;
    /**
     * A second UserInfoBinding alongside userInfo; which one is which depends only on argument
     * position.
     */
    public final UserInfoBinding commentUser;
    public final LinearLayout commentsPanel;
    public final ScrollPanelBinding commentsBinding;
    public final ScreenBinding screen;
    public final TextView commentCount;
    public final ImageView pinIcon;
    public final ImageView moreIcon;
    public final ListBinding2 relatedBinding;
    public final RelativeLayout notesContainer;
    /**
     * A QualitySelectionSpinner, separate from the MaterialSpinner held in speedSpinner.
     */
    public final QualitySelectionSpinner qualitySpinner;
    public final ImageView fullscreenIcon;
    public final Button subscribeButton;
    public final ImageButton closeButton;

    /**
     * The ExoPlayer PlayerView for this screen; this class never creates or releases a player and
     * only references the view.
     */
    public final PlayerView videoPlayer;
    public final RelativeLayout overlay;
    public final MaterialSpinner speedSpinner;
    public final TextView speedLabel;
    public final TextView errorText;
    public final Button retryButton;
    public final ToolbarBinding toolbarBinding;
    /**
     * Declared last but assigned with the others in the constructor; it holds a ContentBinding
     * object rather than a view.
     */
    public final ContentBinding emptyState;

}
