/*
 * Collects the thirty-seven fields of a media post layout under a LinearLayout root. Among them
 * are fourteen TextViews, eleven LinearLayouts counting the root, a WebView, two RecyclerViews, a
 * PlayerView inside its own RelativeLayout field, a ConstraintLayout overlay and a
 * ScreenshotReporter. The constructor assigns each argument to the field of the same name and does
 * no lookups or checks, so the object holds exactly what the caller passed.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.util.helpers.ScreenshotReporter;

import androidx.viewbinding.ViewBinding;

public final class MediaPostBinding implements ViewBinding {
  public final LinearLayout root;

  public final LinearLayout header;

  public final TextView titleText;

  public final LinearLayout userInfo;

  public final TextView subtitleText;

  public final WebView webView;

  public final TextView dateText;

  public final TextView countText;

  public final LinearLayout tagsRow;

  public final RecyclerView commentList;

  /**
   * The five counter texts come one after another in the constructor with one type, so swapping
   * two compiles and shows one count in another's place.
   */
  public final TextView likeCountText;

  public final TextView shareCountText;

  public final TextView viewCountText;

  public final TextView replyCountText;

  public final TextView saveCountText;

  public final LinearLayout actionsRow;

  public final FrameLayout mediaFrame;

  /**
   * Typed as ScreenshotReporter rather than a widget, but held and reached here like the views.
   */
  public final ScreenshotReporter screenshotReporter;

  public final TextView captionText;

  public final TextView descriptionText;

  /**
   * mediaList and commentList are separate RecyclerViews, and each needs its own adapter and
   * layout manager.
   */
  public final RecyclerView mediaList;

  public final LinearLayout footer;

  public final ImageButton moreButton;

  public final RelativeLayout playerLayout;

  /**
   * Displays playback only; a player must be attached to this PlayerView before video appears.
   */
  public final PlayerView playerView;

  public final TextView durationText;

  public final ImageView thumbnailView;

  /**
   * The only ConstraintLayout here, so its children are placed by constraints rather than in
   * linear order.
   */
  public final ConstraintLayout overlay;

  public final LinearLayout controls;

  public final LinearLayout bottomBar;

  public final TextView errorText;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView emptyText;

  public final ImageView badgeView;

  public final LinearLayout extraRow;

  public final RelativeLayout extraLayout;

  /**
   * Parameters follow field order exactly. With fourteen TextViews and eleven LinearLayouts, the
   * compiler cannot catch a misordering within a type, so callers must match this order.
   */
  public MediaPostBinding(LinearLayout root, LinearLayout header,
      TextView titleText, LinearLayout userInfo, TextView subtitleText,
      WebView webView, TextView dateText, TextView countText,
      LinearLayout tagsRow, RecyclerView commentList,
      TextView likeCountText, TextView shareCountText,
      TextView viewCountText, TextView replyCountText,
      TextView saveCountText, LinearLayout actionsRow,
      FrameLayout mediaFrame, ScreenshotReporter screenshotReporter,
      TextView captionText, TextView descriptionText,
      RecyclerView mediaList, LinearLayout footer, ImageButton moreButton,
      RelativeLayout playerLayout, PlayerView playerView,
      TextView durationText, ImageView thumbnailView,
      ConstraintLayout overlay, LinearLayout controls,
      LinearLayout bottomBar, TextView errorText, LinearLayout leftPanel,
      LinearLayout rightPanel, TextView emptyText, ImageView badgeView,
      LinearLayout extraRow, RelativeLayout extraLayout) {
    this.root = root;
    this.header = header;
    this.titleText = titleText;
    this.userInfo = userInfo;
    this.subtitleText = subtitleText;
    this.webView = webView;
    this.dateText = dateText;
    this.countText = countText;
    this.tagsRow = tagsRow;
    this.commentList = commentList;
    this.likeCountText = likeCountText;
    this.shareCountText = shareCountText;
    this.viewCountText = viewCountText;
    this.replyCountText = replyCountText;
    this.saveCountText = saveCountText;
    this.actionsRow = actionsRow;
    this.mediaFrame = mediaFrame;
    this.screenshotReporter = screenshotReporter;
    this.captionText = captionText;
    this.descriptionText = descriptionText;
    this.mediaList = mediaList;
    this.footer = footer;
    this.moreButton = moreButton;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.durationText = durationText;
    this.thumbnailView = thumbnailView;
    this.overlay = overlay;
    this.controls = controls;
    this.bottomBar = bottomBar;
    this.errorText = errorText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.emptyText = emptyText;
    this.badgeView = badgeView;
    this.extraRow = extraRow;
    this.extraLayout = extraLayout;
  }

  @Override
  public final View getRoot() {
    // Always the LinearLayout passed as the first constructor argument.
    return root;
  }

}
