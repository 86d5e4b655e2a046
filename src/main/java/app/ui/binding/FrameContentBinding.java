/*
 * Holds a LinearLayout root, a FrameLayout used as a slot inside it and the binding of an included
 * layout; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class FrameContentBinding implements ViewBinding {
  public final ContentBinding content;

  public final FrameLayout frame;

  public final LinearLayout rootView;

  /**
   * Stores the arguments unchanged and unchecked.
   */
  public FrameContentBinding(LinearLayout rootView, FrameLayout frame, ContentBinding content) {
    this.rootView = rootView;
    this.frame = frame;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}
