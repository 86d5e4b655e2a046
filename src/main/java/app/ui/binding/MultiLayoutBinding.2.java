package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding shared by several layouts; {@link #variant} tells which constructor filled the fields
 * and which view is the root.
 */
public final class MultiLayoutBinding implements ViewBinding {
  /**
   * Set once per constructor to 0 through 5; getRoot switches on it. Each constructor fills every
   * field, but the runtime class behind a field differs by variant, so casts must match the
   * variant.
   */
  public final int variant;

  /**
   * Typed as View because each variant puts a different widget here, for example a FrameLayout in
   * variant 3 and a ConstraintLayout in variant 4.
   */
  public final View frameView;

  public final TextView titleText;

  public final LinearLayout rootLayout;

  public final View buttonView;

  public final View labelView;

  public final ImageView iconImage;

  public final View infoView;

  public final View sideView;

  public final View captionView;

  public final TextView subtitleText;

  public final View detailView;

  public final LinearLayout contentLayout;

  /**
   * A LinearLayout in most variants but a CardView in variant 5, so it is declared as ViewGroup.
   */
  public final ViewGroup groupLayout;

  public final View mediaView;

  public final View footerView;

  public final View actionView;

  /**
   * Variant 3: the root is the FrameLayout passed as frameView, not rootLayout, which here is only
   * a child.
   */
  public MultiLayoutBinding(@NonNull FrameLayout frameView, @NonNull TextView titleText,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout buttonView,
      @NonNull RelativeLayout labelView, @NonNull ImageView iconImage,
      @NonNull RelativeLayout infoView, @NonNull ImageView sideView,
      @NonNull TextView captionView, @NonNull TextView subtitleText,
      @NonNull TextView detailView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout groupLayout, @NonNull LinearLayout mediaView,
      @NonNull LinearLayout footerView, @NonNull TextView actionView) {
    this.variant = 3;
    this.frameView = frameView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.buttonView = buttonView;
    this.labelView = labelView;
    this.iconImage = iconImage;
    this.infoView = infoView;
    this.sideView = sideView;
    this.captionView = captionView;
    this.subtitleText = subtitleText;
    this.detailView = detailView;
    this.contentLayout = contentLayout;
    this.groupLayout = groupLayout;
    this.mediaView = mediaView;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  /**
   * Variant 2: the root is the RelativeLayout passed as captionView; mediaView is a
   * SwipeRefreshLayout and footerView a RecyclerView.
   */
  public MultiLayoutBinding(@NonNull RelativeLayout captionView, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleText, @NonNull EditText subtitleText,
      @NonNull FrameLayout detailView, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout groupLayout,
      @NonNull NestedScrollView actionView, @NonNull ImageView sideView,
      @NonNull RelativeLayout frameView, @NonNull LinearLayout buttonView,
      @NonNull ImageView labelView, @NonNull LinearLayout infoView,
      @NonNull SwipeRefreshLayout mediaView, @NonNull RecyclerView footerView) {
    this.variant = 2;
    this.captionView = captionView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailView = detailView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.groupLayout = groupLayout;
    this.actionView = actionView;
    this.sideView = sideView;
    this.frameView = frameView;
    this.buttonView = buttonView;
    this.labelView = labelView;
    this.infoView = infoView;
    this.mediaView = mediaView;
    this.footerView = footerView;
  }

  /**
   * Variant 1: the root is rootLayout; actionView and infoView are both Spinners.
   */
  public MultiLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull EditText subtitleText,
      @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull RecyclerView detailView,
      @NonNull TextView captionView, @NonNull LinearLayout groupLayout,
      @NonNull Spinner actionView, @NonNull RelativeLayout frameView,
      @NonNull ImageView sideView, @NonNull Button buttonView, @NonNull LinearLayout labelView,
      @NonNull Spinner infoView, @NonNull ImageView mediaView, @NonNull ImageView footerView) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.detailView = detailView;
    this.captionView = captionView;
    this.groupLayout = groupLayout;
    this.actionView = actionView;
    this.frameView = frameView;
    this.sideView = sideView;
    this.buttonView = buttonView;
    this.labelView = labelView;
    this.infoView = infoView;
    this.mediaView = mediaView;
    this.footerView = footerView;
  }

  /**
   * Variant 4: the root is rootLayout; infoView is a RoundedImageView and labelView a
   * MaterialTextView.
   */
  public MultiLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull Button actionView,
      @NonNull ConstraintLayout frameView, @NonNull Button buttonView,
      @NonNull MaterialTextView labelView, @NonNull RoundedImageView infoView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout groupLayout,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView captionView,
      @NonNull TextView subtitleText, @NonNull LinearLayout sideView,
      @NonNull LinearLayout mediaView, @NonNull TextView detailView, @NonNull Button footerView) {
    this.variant = 4;
    this.rootLayout = rootLayout;
    this.actionView = actionView;
    this.frameView = frameView;
    this.buttonView = buttonView;
    this.labelView = labelView;
    this.infoView = infoView;
    this.contentLayout = contentLayout;
    this.groupLayout = groupLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.captionView = captionView;
    this.subtitleText = subtitleText;
    this.sideView = sideView;
    this.mediaView = mediaView;
    this.detailView = detailView;
    this.footerView = footerView;
  }

  /**
   * Variant 5 takes the default branch of getRoot, so its root is rootLayout.
   */
  public MultiLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
      @NonNull CardView groupLayout, @NonNull TextView captionView, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView detailView, @NonNull TextView actionView,
      @NonNull TextView frameView, @NonNull TextView buttonView, @NonNull ImageView sideView,
      @NonNull ImageView mediaView, @NonNull TextView labelView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView footerView,
      @NonNull TextView infoView) {
    this.variant = 5;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.groupLayout = groupLayout;
    this.captionView = captionView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.detailView = detailView;
    this.actionView = actionView;
    this.frameView = frameView;
    this.buttonView = buttonView;
    this.sideView = sideView;
    this.mediaView = mediaView;
    this.labelView = labelView;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
    this.infoView = infoView;
  }

  /**
   * Variant 0: mediaView is a GifImageView and footerView a ProgressBar; the root is rootLayout.
   */
  public MultiLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleText, @NonNull LinearLayout groupLayout,
      @NonNull TextView captionView, @NonNull TextView subtitleText,
      @NonNull ImageView iconImage, @NonNull GifImageView mediaView,
      @NonNull ImageView sideView, @NonNull TextView detailView,
      @NonNull ProgressBar footerView, @NonNull TextView actionView, @NonNull TextView frameView,
      @NonNull TextView buttonView, @NonNull TextView labelView, @NonNull TextView infoView) {
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.groupLayout = groupLayout;
    this.captionView = captionView;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.mediaView = mediaView;
    this.sideView = sideView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.actionView = actionView;
    this.frameView = frameView;
    this.buttonView = buttonView;
    this.labelView = labelView;
    this.infoView = infoView;
  }

  /**
   * Only variants 2 and 3 use a root other than rootLayout. The casts hold only because those
   * constructors store a RelativeLayout and a FrameLayout in these fields; assigning another type
   * there would throw ClassCastException here.
   */
  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      case 2:
        return (RelativeLayout) captionView;
      case 3:
        return (FrameLayout) frameView;
      case 4:
        return rootLayout;
      default:
        return rootLayout;
    }
  }
}
