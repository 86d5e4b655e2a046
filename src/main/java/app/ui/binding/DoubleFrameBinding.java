/*
 * Bundles two FrameLayouts and a ViewPager under a RelativeLayout root, each stored once by the
 * constructor. The frames are plain containers for the caller to fill, and getRoot returns the
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

public final class DoubleFrameBinding implements ViewBinding {
  public final RelativeLayout root;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final ViewPager pager;

  public DoubleFrameBinding(RelativeLayout root, FrameLayout firstFrame,
      FrameLayout secondFrame, ViewPager pager) {
    this.root = root;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.pager = pager;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
