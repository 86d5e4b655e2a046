/*
 * Holds a CardView root, an ImageView, a second CardView and a TextView, along with an int
 * variant. getRoot switches on the variant, but every branch yields cardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class SmallCardBinding implements ViewBinding {
  /**
   * Any int is accepted: 0 and 1 have their own cases, and every other value goes to default.
   */
  public final int variant;

  public final CardView cardView;

  public final ImageView imageView;

  public final CardView innerCardView;

  public final TextView titleText;

  public SmallCardBinding(CardView rootView, ImageView imageView,
      CardView innerCardView, TextView titleText, int variant) {
    this.variant = variant;
    // The root parameter is stored under the name cardView. Nothing requires innerCardView to be a
    // different object.
    this.cardView = rootView;
    this.imageView = imageView;
    this.innerCardView = innerCardView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    // Every layout variant shares the same root view.
    switch (variant) {
      case 0:
        return cardView;
      case 1:
        return cardView;
      default:
        return cardView;
    }
  }
}
