/*
 * Groups the views of a row holding a button, a checkbox, four text views, a WebView and a nested
 * ContentBinding, and hands back the LinearLayout root as ViewBinding requires.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ContentBinding includedBinding;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final WebView contentWebView;

  /**
   * Arguments are stored in the order given, with no null checks. subtitleText, detailText and
   * captionText are adjacent TextView parameters, so passing them in the wrong order still
   * compiles and points each field at the wrong view.
   */
  public CheckableItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton,
      @NonNull CheckBox selectBox, @NonNull TextView titleText,
      @NonNull ContentBinding includedBinding, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull TextView captionText,
      @NonNull WebView contentWebView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.selectBox = selectBox;
    this.titleText = titleText;
    this.includedBinding = includedBinding;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.captionText = captionText;
    this.contentWebView = contentWebView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
