/*
 * Keeps a LinearLayout root and a TextView handed in by the caller, with no view lookup, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding2 implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView labelView;

  public LabelRowBinding2(@NonNull LinearLayout rootView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
