/*
 * Holds one row under a RelativeLayout, with an icon, a progress bar and two texts, plus a
 * caller-chosen variant number; the constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressRowBinding implements ViewBinding {
  public final int variant;

  public final RelativeLayout rootView;

  public final ImageView icon;

  public final ProgressBar progress;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Title and subtitle are both TextViews and sit next to each other, so swapping them compiles
   * without complaint.
   */
  public ProgressRowBinding(RelativeLayout rootView, TextView title, TextView subtitle,
                            ProgressBar progress, ImageView icon, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.progress = progress;
    this.icon = icon;
  }

  @Override
  public final View getRoot() {
    // Both branches return rootView, so the row's root is the same whatever variant holds.
    switch (variant) {
      case 0:
        return this.rootView;
      default:
        return this.rootView;
    }
  }

}
