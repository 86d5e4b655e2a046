/*
 * Holds an icon and a label inside a RelativeLayout root. layoutId comes from the caller, but
 * getRoot returns rootView for every value because default falls into case 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SimpleItemBinding implements ViewBinding {
  public final int layoutId;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public SimpleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView labelText, int layoutId) {
    this.layoutId = layoutId;
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Any layoutId, including negative ones, reaches the same return.
    switch (this.layoutId) {
      default:
      case 0:
        return rootView;
    }
  }
}
