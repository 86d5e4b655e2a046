/*
 * Collects a LinearLayout root, two FrameLayouts, a RecyclerView, an ImageView, an EditText, a
 * TextView, and two non-View members of types ActivityContextHolder and ContentBinding. The
 * constructor copies the nine references in order and checks none of them. frameLayout and
 * secondFrame are both FrameLayouts, so their order is enforced only by position. getRoot returns
 * the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ActivityContextHolder;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding3 implements ViewBinding {
  public final LinearLayout rootView;

  public final FrameLayout frameLayout;

  /**
   * Typed ActivityContextHolder rather than a View class; it is stored as given, like the view
   * fields.
   */
  public final ActivityContextHolder toolbarInclude;

  public final RecyclerView recyclerView;

  public final FrameLayout secondFrame;

  public final ImageView imageView;

  public final EditText searchInput;

  /**
   * Kept apart from the nested emptyState binding; nothing in this class keeps the two in step.
   */
  public final TextView emptyText;

  public final ContentBinding emptyState;

  public SearchListBinding3(LinearLayout rootView, FrameLayout frameLayout,
      ActivityContextHolder toolbarInclude, RecyclerView recyclerView,
      FrameLayout secondFrame, ImageView imageView,
      EditText searchInput, TextView emptyText,
      ContentBinding emptyState) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
    this.secondFrame = secondFrame;
    this.imageView = imageView;
    this.searchInput = searchInput;
    this.emptyText = emptyText;
    this.emptyState = emptyState;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
