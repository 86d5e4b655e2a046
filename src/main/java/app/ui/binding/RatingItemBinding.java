/*
 * Inflates a layout, finds its RatingBar, submit Button and title TextView by id, and wraps them
 * with the LinearLayout root that getRoot returns. A missing child makes inflate throw
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RatingItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final RatingBar ratingBar;

  @NonNull public final Button submitButton;

  @NonNull public final TextView titleView;

  public RatingItemBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull Button submitButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false makes inflate return the new root itself, attached to
    // no parent.
    View root = inflater.inflate(2131559397, null, false);
    int id;
    missingId:
    {
      // Lookups run rating bar, button, then title, and id is updated before each one, so the
      // throw reports the first view missing even if later ones are absent too.
      id = 2131367027;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(root, 2131367027);
      if (ratingBar == null) {
        break missingId;
      }
      id = 2131367955;
      Button submitButton = (Button) ViewBindings.findChildViewById(root, 2131367955);
      if (submitButton == null) {
        break missingId;
      }
      id = 2131368369;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131368369);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RatingItemBinding((LinearLayout) root, ratingBar, submitButton, titleView);
    }

    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
