/*
 * Holds a title TextView, a RecyclerView and a ContentBinding under a LinearLayout root, and
 * getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class SearchListBinding2 implements ViewBinding {
  public final LinearLayout root;

  public final TextView titleText;

  public final RecyclerView list;

  public final ContentBinding content;

  /**
   * content comes first among the parameters though it is the last field, so callers must follow
   * this order, not the field order.
   */
  public SearchListBinding2(ContentBinding content, LinearLayout root, TextView titleText, RecyclerView list) {
    this.root = root;
    this.titleText = titleText;
    this.list = list;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
