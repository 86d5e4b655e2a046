/*
 * Holds a RecyclerView and an ActivityContextHolder under a LinearLayout root, plus an int variant
 * chosen by the caller. Two constructors fill the same four fields and differ only in parameter
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ActivityContextHolder;

import androidx.viewbinding.ViewBinding;

public final class GridListBinding implements ViewBinding {
  // Which of the layouts sharing this class was bound; every one of them uses the same root.
  public final int variant;

  public final LinearLayout rootLayout;

  public final RecyclerView grid;

  public final ActivityContextHolder contextHolder;

  public GridListBinding(LinearLayout rootLayout, ActivityContextHolder contextHolder,
      RecyclerView grid, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.contextHolder = contextHolder;
    this.grid = grid;
  }

  /**
   * The holder and the RecyclerView swap places relative to the first constructor. Their types
   * differ, so Java picks the overload from the argument types, and either order leads to the same
   * stored fields.
   */
  public GridListBinding(LinearLayout rootLayout, RecyclerView grid,
      ActivityContextHolder contextHolder, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.grid = grid;
    this.contextHolder = contextHolder;
  }

  @Override
  public final View getRoot() {
    // Every case returns rootLayout, so any variant gives the same view; 7, for example, falls to
    // default and still yields rootLayout.
    switch (variant) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      case 2:
        return rootLayout;
      case 3:
        return rootLayout;
      case 4:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

}
