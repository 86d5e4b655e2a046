/*
 * Collects a LinearLayout root, a FrameLayout, a RelativeLayout, an ImageView, a TextView and a
 * nested ContentBinding into final fields. The constructor only copies the six references, so a
 * null passed in stays null in its field. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class ListItemFrameBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout frameLayout;

  public final RelativeLayout relativeLayout;

  public final ImageView imageView;

  public final TextView textView;

  /**
   * Nested binding object rather than a View. Its views are reached through it, not through fields
   * here.
   */
  public final ContentBinding emptyState;

  public ListItemFrameBinding(LinearLayout rootView, FrameLayout frameLayout,
      RelativeLayout relativeLayout, ImageView imageView,
      TextView textView, ContentBinding emptyState) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.emptyState = emptyState;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
