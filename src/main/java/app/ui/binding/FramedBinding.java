/*
 * Holds a LinearLayout root, a FrameLayout and a ContentBinding, all passed to the constructor,
 * and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class FramedBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final FrameLayout frameLayout;

  /**
   * Marked nullable, unlike the views, so code reading it must check for null first.
   */
  @Nullable public final ContentBinding toolbarBinding;

  public FramedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @Nullable ContentBinding toolbarBinding) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
