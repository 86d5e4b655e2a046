package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the overlay view of one inflated layout; fields are set once and never
 * reassigned.
 */
public final class OverlayBinding implements ViewBinding {
  // Which of the layouts sharing this class was bound; every one of them uses the same root.
  public final int variant;

  public final RelativeLayout rootLayout;

  public final View overlay;

  public OverlayBinding(RelativeLayout rootLayout, View overlay, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.overlay = overlay;
  }

  @Override
  public final View getRoot() {
    // Both branches return rootLayout, so any variant value gives the same root.
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

}
