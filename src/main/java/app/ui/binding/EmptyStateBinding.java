/*
 * Pairs a RelativeLayout root with one nested ContentBinding. The constructor stores both
 * unchanged, and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ContentBinding emptyState;

  public EmptyStateBinding(RelativeLayout rootView, ContentBinding emptyState) {
    this.rootView = rootView;
    this.emptyState = emptyState;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
