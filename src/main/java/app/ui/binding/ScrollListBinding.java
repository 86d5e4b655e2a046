/*
 * References a NestedScrollView, a content LinearLayout, a RecyclerView and a nested
 * ContentBinding under a RelativeLayout root, which getRoot returns unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The included layout stays a separate ContentBinding object; its views are reached through that
   * object, not through fields of this class.
   */
  @NonNull
  public final ContentBinding includedBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ScrollListBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull ContentBinding includedBinding, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.includedBinding = includedBinding;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
