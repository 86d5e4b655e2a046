/*
 * Keeps a LinearLayout root, a FrameLayout for the caller to fill and a ContentBinding. Each is
 * stored once by the constructor, in the order taken, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class FrameHolderBinding implements ViewBinding {
  public final LinearLayout root;

  public final FrameLayout frame;

  public final ContentBinding content;

  public FrameHolderBinding(LinearLayout root, FrameLayout frame,
      ContentBinding content) {
    this.root = root;
    this.frame = frame;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
