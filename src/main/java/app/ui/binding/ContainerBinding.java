/*
 * Pairs a LinearLayout root with a nested ContentBinding, so callers reach the included content
 * through one object. getRoot returns the LinearLayout, not anything held by the nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.async.ContentBinding;

public final class ContainerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentBinding contentBinding;

  public ContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ContentBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
