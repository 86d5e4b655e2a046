/*
 * Holds the 24 references of a layout that includes a WebViewPlayerView: four Buttons, six
 * ImageViews, four LinearLayouts including the root, two RelativeLayouts, two TextViews, an
 * EditText and a ProgressBar. It also holds three non-View members of types HolderH, ListBinding2
 * and ContentBinding. Many field types match WebDetailBinding, with a player view where that class
 * has a WebView. Like that class, it only stores constructor arguments, and getRoot returns
 * rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.helpers.HolderH;

import com.tornevo.core.view.WebViewPlayerView;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class WebPlayerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button backButton;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final EditText commentInput;

  public final HolderH toolbar;

  public final ImageView imageThree;

  /**
   * In the constructor, nextButton comes before previousButton. Both are Buttons, so reversing
   * them at a call site compiles.
   */
  public final Button nextButton;

  public final Button previousButton;

  public final ImageView imageFour;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final ListBinding2 includeList;

  /**
   * overlayLayout and relativeLayout are both RelativeLayouts, and only their position in the
   * constructor tells them apart.
   */
  public final RelativeLayout overlayLayout;

  public final ProgressBar progressBar;

  public final Button saveButton;

  public final TextView subtitleText;

  public final LinearLayout bottomLayout;

  public final ContentBinding emptyState;

  public final ImageView imageFive;

  public final ImageView imageSix;

  public final WebViewPlayerView webPlayerView;

  /**
   * Arguments are stored without checks. With six ImageView parameters spread over positions 3, 4,
   * 9, 12, 22 and 23, a misordered call still compiles.
   */
  public WebPlayerBinding(LinearLayout rootView, Button backButton,
      ImageView imageOne, ImageView imageTwo, LinearLayout linearLayout,
      RelativeLayout relativeLayout, EditText commentInput,
      HolderH toolbar, ImageView imageThree, Button nextButton,
      Button previousButton, ImageView imageFour,
      LinearLayout footerLayout, TextView titleText,
      ListBinding2 includeList, RelativeLayout overlayLayout,
      ProgressBar progressBar, Button saveButton,
      TextView subtitleText, LinearLayout bottomLayout,
      ContentBinding emptyState, ImageView imageFive, ImageView imageSix,
      WebViewPlayerView webPlayerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.commentInput = commentInput;
    this.toolbar = toolbar;
    this.imageThree = imageThree;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.imageFour = imageFour;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.includeList = includeList;
    this.overlayLayout = overlayLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
    this.emptyState = emptyState;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.webPlayerView = webPlayerView;
  }

  @Override
  public final View getRoot() {
    // Returns rootView, not linearLayout, footerLayout or bottomLayout, although all of them are
    // LinearLayouts.
    return rootView;
  }
}
