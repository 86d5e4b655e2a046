/*
 * Holds eleven caller-supplied views, among them an OtpTextView, under a LinearLayout root that
 * getRoot returns; nothing is looked up or checked here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final Button actionButton;

  @NonNull public final LinearLayout bodyLayout;

  @NonNull public final LinearLayout buttonLayout;

  @NonNull public final TextView errorView;

  @NonNull public final TextView footerView;

  @NonNull public final TextView hintView;

  @NonNull public final ImageView iconView;

  @NonNull public final OtpTextView otpView;

  @NonNull public final TextView subtitleView;

  @NonNull public final TextView titleView;

  /**
   * The parameter order differs from the alphabetical field order: after rootView come bodyLayout,
   * actionButton, titleView, subtitleView, iconView, otpView, hintView, errorView, buttonLayout
   * and footerView. Since most of these are TextViews or LinearLayouts, swapping two of them still
   * compiles.
   */
  public OtpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
      @NonNull Button actionButton, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ImageView iconView, @NonNull OtpTextView otpView, @NonNull TextView hintView,
      @NonNull TextView errorView, @NonNull LinearLayout buttonLayout,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.otpView = otpView;
    this.hintView = hintView;
    this.errorView = errorView;
    this.buttonLayout = buttonLayout;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
