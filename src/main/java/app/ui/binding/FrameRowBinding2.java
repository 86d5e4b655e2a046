/*
 * Stores a caller-supplied LinearLayout root and a FrameLayout without checking or finding any
 * view, and getRoot hands back the root unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameRowBinding2 implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final FrameLayout frameLayout;

  public FrameRowBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
