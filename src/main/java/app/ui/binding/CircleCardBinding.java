/*
 * Gives direct references to the views of a card layout: a CardView root, a CircularImageView, two
 * ImageViews, two TextViews and a RatingBar. The constructor stores them once in final fields, and
 * getRoot returns the CardView whatever variant holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.viewbinding.ViewBinding;

public final class CircleCardBinding implements ViewBinding {
  /**
   * Any int is accepted here. Only 0 has its own case in getRoot, and every other value, negatives
   * included, falls to the default branch.
   */
  public final int variant;

  public final CardView rootView;

  public final CircularImageView avatarImage;

  public final ImageView thumbnailImage;

  public final TextView titleText;

  public final RatingBar ratingBar;

  public final TextView subtitleText;

  public final ImageView iconImage;

  /**
   * Stores each argument unchanged with no null checks, so a null view only shows up when a caller
   * dereferences that field.
   */
  public CircleCardBinding(CardView rootView, CircularImageView avatarImage,
      ImageView thumbnailImage, TextView titleText, RatingBar ratingBar,
      TextView subtitleText, ImageView iconImage, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  @Override
  public final View getRoot() {
    // Every layout variant shares the same root view.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
