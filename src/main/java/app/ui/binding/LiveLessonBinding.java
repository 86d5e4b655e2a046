/*
 * Gathers the views of a live lesson screen into one object built from constructor arguments, from
 * the header and author details to a web-based player, error text and retry button. Several
 * members are not widgets but objects of other binding types, such as UserInfoBinding,
 * ProfileFormBinding, ScrollPanelBinding, ScreenBinding, ListBinding2, ContentBinding and
 * ToolbarBinding. getRoot returns the outer LinearLayout. Fields are declared after the
 * constructor, and each is final and assigned exactly once there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.view.WebViewPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;
import helpers.UserInfoBinding;
import app.binding.ScreenBinding;
import app.async.ContentBinding;

public final class LiveLessonBinding implements ViewBinding {
    public final LinearLayout  root;
    /**
     * Arguments are matched purely by position, and many share a type: userInfo and commentUser
     * are both UserInfoBinding, and prevIcon and nextIcon are both ImageView. A swapped pair
     * therefore compiles and silently attaches views to the wrong fields.
     */
    public LiveLessonBinding(
            LinearLayout  root,
            RelativeLayout header,
            UserInfoBinding userInfo,
            ProfileFormBinding statsPanel,
            CircleImageView avatar,
            TextView nameText,
            ImageView coverImage,
            ImageButton likeButton,
            ImageButton shareButton,
            ImageView prevIcon,
            ImageView nextIcon,
            UserInfoBinding commentUser,
            ScrollPanelBinding commentsBinding,
            ScreenBinding shareBinding,
            ImageView pinIcon,
            ImageView moreIcon,
            ListBinding2 relatedBinding,
            RelativeLayout notesContainer,
            ProgressBar progressBar,
            ImageView fullscreenIcon,
            RelativeLayout overlay,
            TextView durationText,
            ContentBinding emptyState,
            TextView errorText,
            Button retryButton,
            ToolbarBinding toolbarBinding,
            WebViewPlayerView webPlayer
                             ) {
        // Assignment order here need not follow the order in which fields are declared, but each
        // final field must still be set exactly once or the class will not compile.
        this.root = root;
        this.header = header;
        this.userInfo = userInfo;
        this.statsPanel = statsPanel;
        this.avatar = avatar;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.commentUser = commentUser;
        this.commentsBinding = commentsBinding;
        this.shareBinding = shareBinding;
        this.pinIcon = pinIcon;
        this.moreIcon = moreIcon;
        this.relatedBinding = relatedBinding;
        this.notesContainer = notesContainer;
        this.progressBar = progressBar;
        this.fullscreenIcon = fullscreenIcon;
        this.overlay = overlay;
        this.durationText = durationText;
        this.emptyState = emptyState;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.toolbarBinding = toolbarBinding;
        this.webPlayer = webPlayer;
    }


    @Override
    public final View getRoot() {
        return root;
    }

    public final RelativeLayout header;
    public final UserInfoBinding userInfo;
    /**
     * A ProfileFormBinding object rather than a view, like the other fields whose types end in
     * Binding.
     */
    public final ProfileFormBinding statsPanel;
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final TextView nameText;
    public final ImageView coverImage;
    public final ImageButton likeButton;
    public final ImageButton shareButton;
    public final ImageView prevIcon;
    public final ImageView nextIcon;
    /**
     * A second UserInfoBinding, separate from userInfo; which one is which depends only on the
     * position of the constructor argument.
     */
    public final UserInfoBinding commentUser;
    public final ScrollPanelBinding commentsBinding;
    public final ScreenBinding shareBinding;
    public final ImageView pinIcon;
    public final ImageView moreIcon;
    public final ListBinding2 relatedBinding;
    public final RelativeLayout notesContainer;
    public final ProgressBar progressBar;
    public final ImageView fullscreenIcon;


    public final RelativeLayout overlay;
    public final TextView durationText;
    public final TextView errorText;
    public final Button retryButton;
    public final ToolbarBinding toolbarBinding;
    public final WebViewPlayerView webPlayer;
    public final ContentBinding emptyState;

}
