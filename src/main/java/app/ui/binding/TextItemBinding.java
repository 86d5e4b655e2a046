/*
 * Pairs a TextView label with a nested ContentBinding under a LinearLayout root, exposed through
 * ViewBinding.getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  /**
   * Stored as its own ContentBinding object, so the included views are reached through that
   * object.
   */
  @NonNull
  public final ContentBinding includedBinding;

  public TextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull ContentBinding includedBinding) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.includedBinding = includedBinding;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
