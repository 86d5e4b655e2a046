/*
 * Groups a LinearLayout root, its title TextView, a RecyclerView and a nested ContentBinding;
 * getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class RecyclerSectionBinding implements ViewBinding {
  public final ContentBinding content;

  public final LinearLayout rootView;

  public final RecyclerView list;

  public final TextView title;

  /**
   * Takes the nested binding before the root; the four arguments have distinct types, so a wrong
   * order fails to compile.
   */
  public RecyclerSectionBinding(ContentBinding content, LinearLayout rootView, TextView title,
      RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}
