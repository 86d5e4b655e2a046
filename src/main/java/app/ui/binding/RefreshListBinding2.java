/*
 * Holds a RecyclerView, a SwipeRefreshLayout, an ActivityContextHolder and a CounterBinding under
 * a ConstraintLayout root, plus a variant number given by the caller. Each field is set once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch2.ActivityContextHolder;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding2 implements ViewBinding {
  // Which of the layouts sharing this class was bound; every one of them uses the same root.
  public final int variant;

  public final ConstraintLayout rootLayout;

  public final ActivityContextHolder contextHolder;

  /**
   * CounterBinding is used without an import, so it is resolved from this same package,
   * app.ui.binding.
   */
  public final CounterBinding counter;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  public RefreshListBinding2(ConstraintLayout rootLayout, ActivityContextHolder contextHolder, CounterBinding counter, RecyclerView list, SwipeRefreshLayout refreshLayout, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.contextHolder = contextHolder;
    this.counter = counter;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    // The single case and default both return rootLayout, so the variant has no effect on the view
    // returned.
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

}
