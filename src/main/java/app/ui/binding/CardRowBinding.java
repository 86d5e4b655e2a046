/*
 * Holds the views of a card row: a root CardView, an inner card, an image and a text, plus an
 * integer that records which constructor shape built it. getRoot supplies that root to ViewBinding
 * callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardRowBinding implements androidx.viewbinding.ViewBinding {
  // Tells which layout variant was bound; every variant shares the same root.
  public final int variant;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  /**
   * Stores whatever variant the caller passes, unchecked, so any int is accepted. The image comes
   * before the inner card here, the reverse of the four-argument constructor.
   */
  public CardRowBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull CardView cardView, @NonNull TextView textView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every branch, including default, returns rootView, so no variant value, whether negative or
    // out of range, changes the result or throws.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Fills the same fields, takes both CardViews first and fixes variant at 1.
   */
  public CardRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.variant = 1;
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }
}
