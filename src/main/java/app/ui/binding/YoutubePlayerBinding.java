/*
 * Holds the 21 references of a layout that includes a YTubePlayerView: six Buttons, three
 * ImageViews, five LinearLayouts including the root, a ScrollView, an EditText and a TextView. It
 * also holds three non-View members of types HolderH, ListBinding2 and ContentBinding. Unlike the
 * sibling bindings, it stores its ContentBinding in a field named contentBinding rather than
 * emptyState. The constructor only stores its arguments, and getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.util.helpers.HolderH;

import com.tornevo.core.youtube.YTubePlayerView;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class YoutubePlayerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button actionButton;

  public final LinearLayout containerLayout;

  public final ImageView thumbnailImage;

  public final ImageView iconImage;

  public final LinearLayout detailsLayout;

  public final ScrollView scrollView;

  public final EditText commentInput;

  public final HolderH toolbar;

  public final Button sendButton;

  public final Button likeButton;

  public final LinearLayout bottomLayout;

  public final LinearLayout footerLayout;

  public final Button subscribeButton;

  public final TextView titleText;

  public final ListBinding2 includeList;

  public final Button shareButton;

  public final Button downloadButton;

  /**
   * Same ContentBinding type that the other bindings here keep in a field named emptyState, so
   * code written for them must use this name instead.
   */
  public final ContentBinding contentBinding;

  public final ImageView closeImage;

  public final YTubePlayerView playerView;

  /**
   * The six Button parameters sit at positions 2, 10, 11, 14, 17 and 18. A swap among them
   * compiles and binds the wrong button.
   */
  public YoutubePlayerBinding(LinearLayout rootView, Button actionButton,
      LinearLayout containerLayout, ImageView thumbnailImage,
      ImageView iconImage, LinearLayout detailsLayout,
      ScrollView scrollView, EditText commentInput, HolderH toolbar,
      Button sendButton, Button likeButton, LinearLayout bottomLayout,
      LinearLayout footerLayout, Button subscribeButton,
      TextView titleText, ListBinding2 includeList, Button shareButton,
      Button downloadButton, ContentBinding contentBinding,
      ImageView closeImage, YTubePlayerView playerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.detailsLayout = detailsLayout;
    this.scrollView = scrollView;
    this.commentInput = commentInput;
    this.toolbar = toolbar;
    this.sendButton = sendButton;
    this.likeButton = likeButton;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.subscribeButton = subscribeButton;
    this.titleText = titleText;
    this.includeList = includeList;
    this.shareButton = shareButton;
    this.downloadButton = downloadButton;
    this.contentBinding = contentBinding;
    this.closeImage = closeImage;
    this.playerView = playerView;
  }

  @Override
  public final View getRoot() {
    // Returns rootView, not containerLayout or any other LinearLayout field.
    return rootView;
  }
}
