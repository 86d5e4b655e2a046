/*
 * Holds a titled list section: a LinearLayout root, a TextView title and a RecyclerView, plus a
 * variant number chosen by the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {

  public final int variant;

  public final RecyclerView list;

  public final LinearLayout rootView;

  public final TextView title;

  public ListSectionBinding(LinearLayout rootView, TextView title,
                            RecyclerView list, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.title = title;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    // Every branch returns rootView, so the variant value never changes which view is the root.
    switch (variant) {
      case 0:
        return this.rootView;
      default:
        return this.rootView;
    }
  }

}
