/*
 * Holds a header row's views: title, subtitle and count texts, a divider typed as plain View and a
 * RecyclerView, all under a RelativeLayout root. The constructor stores each as given, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class HeaderRowBinding implements ViewBinding {
  public final RelativeLayout root;

  public final TextView titleText;

  public final View divider;

  public final TextView subtitleText;

  public final RecyclerView list;

  public final TextView countText;

  public HeaderRowBinding(RelativeLayout root, TextView titleText,
      View divider, TextView subtitleText, RecyclerView list,
      TextView countText) {
    this.root = root;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.list = list;
    this.countText = countText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
