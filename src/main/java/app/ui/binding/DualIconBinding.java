/*
 * Holds a ConstraintLayout root and two ImageViews that the caller has already found; nothing is
 * looked up here, and getRoot returns the ConstraintLayout. The constructor takes imageTwo before
 * imageOne.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualIconBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView imageTwo;

  @NonNull public final ImageView imageOne;

  public DualIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTwo,
      @NonNull ImageView imageOne) {
    this.rootView = rootView;
    this.imageTwo = imageTwo;
    this.imageOne = imageOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
