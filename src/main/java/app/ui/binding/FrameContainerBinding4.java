/*
 * Pairs a LinearLayout root with a FrameLayout slot and a nested ContentBinding, storing the three
 * exactly as given; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class FrameContainerBinding4 implements ViewBinding {
  public final ContentBinding content;

  public final FrameLayout frame;

  public final LinearLayout rootView;

  /**
   * No argument is checked for null here.
   */
  public FrameContainerBinding4(LinearLayout rootView, FrameLayout frame, ContentBinding content) {
    this.rootView = rootView;
    this.frame = frame;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}
