/*
 * Bundles a LinearLayout root, a FrameLayout, a label TextView and the binding of an included
 * layout, storing each as given; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class FrameTextIncludeBinding implements ViewBinding {
  public final TextView label;

  public final ContentBinding content;

  public final LinearLayout rootView;

  public final FrameLayout frame;

  /**
   * Parameter order is content, frame, root, label, which differs from the order of the fields
   * above.
   */
  public FrameTextIncludeBinding(ContentBinding content, FrameLayout frame,
      LinearLayout rootView, TextView label) {
    this.rootView = rootView;
    this.frame = frame;
    this.label = label;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}
