/*
 * Wraps a RelativeLayout root and one child view. layoutId is stored from the caller, but getRoot
 * returns rootView for every value because default shares case 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ItemWithViewBinding implements ViewBinding {
  public final int layoutId;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dividerView;

  public ItemWithViewBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      int layoutId) {
    this.layoutId = layoutId;
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    switch (this.layoutId) {
      default:
      case 0:
        return rootView;
    }
  }
}
