/*
 * Keeps an avatar ImageView, name and status texts, a divider and a RecyclerView under a
 * RelativeLayout root. The constructor only stores them, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding2 implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView avatar;

  /**
   * Typed as plain View, so any widget can fill this field; nothing here draws or sizes it.
   */
  public final View divider;

  public final TextView nameText;

  public final RecyclerView list;

  public final TextView statusText;

  public ProfileBinding2(RelativeLayout root, ImageView avatar, View divider, TextView nameText, RecyclerView list, TextView statusText) {
    this.root = root;
    this.avatar = avatar;
    this.divider = divider;
    this.nameText = nameText;
    this.list = list;
    this.statusText = statusText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
