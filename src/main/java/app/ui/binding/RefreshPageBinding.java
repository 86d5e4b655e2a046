/*
 * Groups a LinearLayout root with a RelativeLayout contentLayout, a SwipeRefreshLayout, an
 * ImageView, a RelativeLayout header and a ContentBinding, all handed to the constructor; getRoot
 * returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class RefreshPageBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final RelativeLayout contentLayout;

  @NonNull public final SwipeRefreshLayout refreshLayout;

  @NonNull public final ImageView imageView;

  @NonNull public final RelativeLayout headerLayout;

  /**
   * Unlike the nullable toolbar binding in FramedBinding, this one is non-null. It is a binding
   * object rather than a view, so its views are reached through it.
   */
  @NonNull public final ContentBinding toolbarBinding;

  public RefreshPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ImageView imageView, @NonNull RelativeLayout headerLayout,
      @NonNull ContentBinding toolbarBinding) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
