/*
 * Holds the views of a card and offers bind, which builds the binding from an inflated root by
 * looking up child views by id. bind checks each required child in a fixed order and stops at the
 * first one that is absent. It turns that view's id into a resource name and throws a
 * NullPointerException with it. When all children are present, it returns a binding with variant 2
 * whose cardView and innerCardView are both the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ThumbCardBinding implements ViewBinding {
  public final int variant;

  public final CardView cardView;

  public final ImageView imageView;

  public final CardView innerCardView;

  public final TextView titleText;

  public ThumbCardBinding(CardView rootView, ImageView imageView,
      CardView innerCardView, TextView titleText, int variant) {
    this.variant = variant;
    this.cardView = rootView;
    this.imageView = imageView;
    this.innerCardView = innerCardView;
    this.titleText = titleText;
  }

  public static ThumbCardBinding bind(View rootView) {
    int id;
    // Any break jumps past the return to the error path, with id holding the first missing view's
    // id. Later lookups never run.
    missingId: {
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364439);
      if (linearLayout == null) {
        id = 2131364439;
        break missingId;
      }
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131364509);
      if (imageView == null) {
        id = 2131364509;
        break missingId;
      }
      // The root itself serves as innerCardView. This cast and the one at the return throw
      // ClassCastException if rootView is not a CardView.
      CardView innerCardView = (CardView) rootView;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131368369);
      if (titleText == null) {
        id = 2131368369;
        break missingId;
      }
      // Variant 2 has no case of its own in getRoot and falls to the default branch.
      return new ThumbCardBinding((CardView) rootView, imageView, innerCardView, titleText, 2);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
