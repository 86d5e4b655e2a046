/*
 * Holds the 31 references of a layout that includes a WebView: seven Buttons, seven ImageViews,
 * five LinearLayouts including the root, two RelativeLayouts, two TextViews, an EditText and a
 * ProgressBar. It also holds five non-View members of types HolderH, ListBinding2, ContentBinding,
 * ActionHandler and LoadingStateBinding. The constructor assigns each parameter to the field of
 * the same name and does nothing else, and getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch2.ActionHandler;
import app.util.helpers.HolderH;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class WebDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout topLayout;

  public final Button firstButton;

  public final Button secondButton;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final LinearLayout contentLayout;

  public final RelativeLayout overlayLayout;

  public final EditText commentInput;

  /**
   * Typed HolderH rather than a View. WebPlayerBinding and YoutubePlayerBinding declare a field
   * named toolbar of the same type.
   */
  public final HolderH toolbar;

  public final ImageView thirdImage;

  public final Button thirdButton;

  public final Button fourthButton;

  public final ImageView fourthImage;

  public final LinearLayout footerLayout;

  public final Button fifthButton;

  public final Button sixthButton;

  public final TextView titleText;

  /**
   * A nested ListBinding2 object, the same type that WebPlayerBinding and YoutubePlayerBinding
   * store as includeList.
   */
  public final ListBinding2 includeList;

  public final RelativeLayout relativeLayout;

  public final ProgressBar progressBar;

  public final ImageView fifthImage;

  public final Button seventhButton;

  public final TextView subtitleText;

  public final LinearLayout bottomLayout;

  public final ContentBinding emptyState;

  /**
   * Typed ActionHandler rather than a View class, and stored as given like the other members.
   */
  public final ActionHandler searchView;

  public final ImageView sixthImage;

  public final ImageView seventhImage;

  /**
   * A second nested binding, of type LoadingStateBinding, separate from the ContentBinding in
   * emptyState.
   */
  public final LoadingStateBinding loadingState;

  public final WebView webView;

  /**
   * With 31 positional parameters, many sharing a type (seven Buttons, seven ImageViews, five
   * LinearLayouts), a swapped argument compiles and silently binds the wrong view. Call sites must
   * follow this exact order.
   */
  public WebDetailBinding(LinearLayout rootView, LinearLayout topLayout,
      Button firstButton, Button secondButton, ImageView firstImage,
      ImageView secondImage, LinearLayout contentLayout,
      RelativeLayout overlayLayout, EditText commentInput,
      HolderH toolbar, ImageView thirdImage, Button thirdButton,
      Button fourthButton, ImageView fourthImage,
      LinearLayout footerLayout, Button fifthButton, Button sixthButton,
      TextView titleText, ListBinding2 includeList,
      RelativeLayout relativeLayout, ProgressBar progressBar,
      ImageView fifthImage, Button seventhButton, TextView subtitleText,
      LinearLayout bottomLayout, ContentBinding emptyState,
      ActionHandler searchView, ImageView sixthImage,
      ImageView seventhImage, LoadingStateBinding loadingState,
      WebView webView) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.overlayLayout = overlayLayout;
    this.commentInput = commentInput;
    this.toolbar = toolbar;
    this.thirdImage = thirdImage;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fourthImage = fourthImage;
    this.footerLayout = footerLayout;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.titleText = titleText;
    this.includeList = includeList;
    this.relativeLayout = relativeLayout;
    this.progressBar = progressBar;
    this.fifthImage = fifthImage;
    this.seventhButton = seventhButton;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
    this.emptyState = emptyState;
    this.searchView = searchView;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.loadingState = loadingState;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    // Returns rootView, not topLayout, contentLayout, footerLayout or bottomLayout, although all
    // of them are LinearLayouts.
    return rootView;
  }
}
