/*
 * Pairs a FrameLayout with a ContentBinding under a LinearLayout root. The constructor only stores
 * its three arguments, and getRoot returns that root, the view to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
  public final LinearLayout root;

  public final FrameLayout frame;

  public final ContentBinding content;

  public FrameContainerBinding(LinearLayout root, FrameLayout frame, ContentBinding content) {
    this.root = root;
    this.frame = frame;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
