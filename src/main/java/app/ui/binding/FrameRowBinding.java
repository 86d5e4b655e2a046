/*
 * Bundles a LinearLayout root with a FrameLayout, a TextView and a nested ContentBinding, all
 * resolved by the caller and stored as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.async.ContentBinding;

public final class FrameRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ContentBinding contentBinding;

  /**
   * Parameter order differs from field order: the nested binding comes first and the root third,
   * so callers must not assume that rootView leads.
   */
  public FrameRowBinding(@NonNull ContentBinding contentBinding,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
