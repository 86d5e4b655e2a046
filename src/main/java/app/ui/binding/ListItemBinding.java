/*
 * Holds a RelativeLayout root, a content LinearLayout, a RecyclerView and a nested ContentBinding,
 * and returns the root for ViewBinding.getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ContentBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are filled in parameter order with no null checks, so a caller has to pass views taken
   * from the matching inflated layout.
   */
  public ListItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ContentBinding includedBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
