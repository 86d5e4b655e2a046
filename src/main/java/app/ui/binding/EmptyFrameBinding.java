/*
 * Groups a LinearLayout root with a FrameLayout and a nested ContentBinding so code can reach each
 * part by field. The constructor stores the three references unchanged, and getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class EmptyFrameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout frameLayout;

  /**
   * This is a nested binding object, not a View, so its views are reached through it rather than
   * through fields of this class.
   */
  public final ContentBinding emptyState;

  public EmptyFrameBinding(LinearLayout rootView, FrameLayout frameLayout,
      ContentBinding emptyState) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.emptyState = emptyState;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
