/*
 * Holds a LinearLayout root together with a FrameLayout, a TextView label and a nested
 * ContentBinding; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class FrameTextBinding implements ViewBinding {
  public final ContentBinding content;

  public final FrameLayout frame;

  public final TextView label;

  public final LinearLayout rootView;

  /**
   * The root is the third parameter, not the first, so callers must pass content and frame ahead
   * of it.
   */
  public FrameTextBinding(ContentBinding content, FrameLayout frame,
      LinearLayout rootView, TextView label) {
    this.rootView = rootView;
    this.frame = frame;
    this.content = content;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}
