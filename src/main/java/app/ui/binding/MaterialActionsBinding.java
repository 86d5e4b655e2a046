/*
 * Holds an icon, a title TextView, two MaterialButtons and a RecyclerView under a RelativeLayout
 * root, stored once by the constructor. getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class MaterialActionsBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView icon;

  public final TextView titleText;

  public final MaterialButton primaryButton;

  public final RecyclerView list;

  public final MaterialButton secondaryButton;

  /**
   * primaryButton and secondaryButton share a type, so their order in the call alone decides which
   * field gets which button.
   */
  public MaterialActionsBinding(RelativeLayout root, ImageView icon,
      TextView titleText, MaterialButton primaryButton,
      RecyclerView list, MaterialButton secondaryButton) {
    this.root = root;
    this.icon = icon;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.list = list;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
