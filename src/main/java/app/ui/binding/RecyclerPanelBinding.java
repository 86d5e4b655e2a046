/*
 * Keeps a RelativeLayout root, a RecyclerView and an ActivityContextHolder with a variant number,
 * all stored exactly as the constructor receives them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActivityContextHolder;

public final class RecyclerPanelBinding implements ViewBinding {
  public final int variant;

  public final RecyclerView list;

  public final RelativeLayout rootView;

  public final ActivityContextHolder holder;

  public RecyclerPanelBinding(RelativeLayout rootView, ActivityContextHolder holder, RecyclerView list,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.holder = holder;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    // Every variant yields rootView; the switch never picks a different view.
    switch (variant) {
      case 0:
        return this.rootView;
      default:
        return this.rootView;
    }
  }

}
