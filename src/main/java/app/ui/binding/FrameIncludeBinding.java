/*
 * Keeps a LinearLayout root, an inner FrameLayout and a nested ContentBinding together so callers
 * get all three from one object; getRoot yields the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class FrameIncludeBinding implements ViewBinding {
  public final ContentBinding content;

  public final FrameLayout frame;

  public final LinearLayout rootView;

  /**
   * Assigns fields only; nothing is inflated or looked up.
   */
  public FrameIncludeBinding(LinearLayout rootView, FrameLayout frame, ContentBinding content) {
    this.rootView = rootView;
    this.frame = frame;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}
