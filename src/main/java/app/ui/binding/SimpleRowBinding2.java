/*
 * Stores a caller-supplied LinearLayout and an int variant; getRoot switches on the variant, but
 * both of its branches return that same layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding that only holds its root view.
 */
public final class SimpleRowBinding2 implements ViewBinding {
  private final int variant;

  @NonNull public final LinearLayout rootLayout;

  public SimpleRowBinding2(@NonNull LinearLayout rootLayout, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }
}
