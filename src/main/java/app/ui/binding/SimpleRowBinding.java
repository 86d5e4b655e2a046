/*
 * Bundles a LinearLayout root, one TextView and a nested ContentBinding, all passed in already
 * resolved. getRoot returns the LinearLayout, so the nested binding's views are reached only
 * through contentBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.async.ContentBinding;

public final class SimpleRowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ContentBinding contentBinding;

  public SimpleRowBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull ContentBinding contentBinding) {
    this.rootView = rootView;
    this.textView = textView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
