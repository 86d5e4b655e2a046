/*
 * Gathers the thirty-one fields of a detail screen into one object: text fields, a WebView, an
 * image, a video player, three RecyclerViews, several button rows, a ScreenshotReporter and a
 * ContentBinding. The constructor copies each argument into the field of the same name. getRoot
 * returns the LinearLayout passed first. Nothing here inflates or looks up views, so whoever
 * builds the object must already have found every child.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.util.helpers.ScreenshotReporter;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
  public final LinearLayout root;

  public final Button primaryButton;

  public final TextView titleText;

  /**
   * The WebView is only held here; its settings and the content it loads are up to the code that
   * uses this binding.
   */
  public final WebView webView;

  public final TextView authorText;

  public final TextView dateText;

  public final LinearLayout tagsRow;

  public final RecyclerView tagList;

  public final LinearLayout commentsRow;

  /**
   * tagList, commentList and replyList are separate RecyclerViews, and each needs its own adapter
   * and layout manager before it shows items.
   */
  public final RecyclerView commentList;

  public final FrameLayout imageFrame;

  public final ImageView imageView;

  public final FrameLayout videoFrame;

  public final Button secondaryButton;

  /**
   * Typed as ScreenshotReporter rather than a platform widget, yet stored and reached through this
   * binding like the views around it.
   */
  public final ScreenshotReporter screenshotReporter;

  public final LinearLayout actionsRow;

  public final TextView countText;

  public final RecyclerView replyList;

  public final LinearLayout footerRow;

  public final ImageButton moreButton;

  public final RelativeLayout playerLayout;

  /**
   * A PlayerView only displays playback; a player has to be attached to it before any video
   * appears.
   */
  public final PlayerView playerView;

  public final TextView durationText;

  public final LinearLayout controlsRow;

  public final TextView leftText;

  public final TextView rightText;

  public final ContentBinding content;

  public final Button saveButton;

  public final Button likeButton;

  public final Button shareButton;

  public final RelativeLayout bottomLayout;

  /**
   * Many parameters share a type: seven TextViews, six LinearLayouts counting root, and five
   * Buttons. Passing two of the same type in swapped order still compiles but binds each field to
   * the other view, so callers must keep this exact order.
   */
  public DetailScreenBinding(LinearLayout root, Button primaryButton,
      TextView titleText, WebView webView, TextView authorText,
      TextView dateText, LinearLayout tagsRow, RecyclerView tagList,
      LinearLayout commentsRow, RecyclerView commentList,
      FrameLayout imageFrame, ImageView imageView,
      FrameLayout videoFrame, Button secondaryButton,
      ScreenshotReporter screenshotReporter, LinearLayout actionsRow,
      TextView countText, RecyclerView replyList, LinearLayout footerRow,
      ImageButton moreButton, RelativeLayout playerLayout,
      PlayerView playerView, TextView durationText,
      LinearLayout controlsRow, TextView leftText, TextView rightText,
      ContentBinding content, Button saveButton, Button likeButton,
      Button shareButton, RelativeLayout bottomLayout) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.webView = webView;
    this.authorText = authorText;
    this.dateText = dateText;
    this.tagsRow = tagsRow;
    this.tagList = tagList;
    this.commentsRow = commentsRow;
    this.commentList = commentList;
    this.imageFrame = imageFrame;
    this.imageView = imageView;
    this.videoFrame = videoFrame;
    this.secondaryButton = secondaryButton;
    this.screenshotReporter = screenshotReporter;
    this.actionsRow = actionsRow;
    this.countText = countText;
    this.replyList = replyList;
    this.footerRow = footerRow;
    this.moreButton = moreButton;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.durationText = durationText;
    this.controlsRow = controlsRow;
    this.leftText = leftText;
    this.rightText = rightText;
    this.content = content;
    this.saveButton = saveButton;
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.bottomLayout = bottomLayout;
  }

  @Override
  public final View getRoot() {
    // Always the LinearLayout given as the first constructor argument.
    return root;
  }

}
