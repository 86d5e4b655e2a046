/*
 * Wraps a LinearLayout root and one RecyclerView, plus an int variant that getRoot switches on
 * without changing its result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListRowBinding implements ViewBinding {
  /**
   * Not validated: 0 matches its own case, and any other value, for example 2 or -1, takes the
   * default branch.
   */
  public final int variant;

  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public ListRowBinding(LinearLayout rootView, RecyclerView recyclerView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    // Every layout variant shares the same root view.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
