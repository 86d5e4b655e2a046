/*
 * Holds direct references to the views of a row with a circular avatar image, two text views, a
 * badge image and a nested ContentBinding, and returns the LinearLayout root through the
 * ViewBinding contract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.hdodenhof.circleimageview.CircleImageView;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * The included part is kept as its own ContentBinding object, so its views are reached through
   * that object rather than through fields of this class.
   */
  @NonNull
  public final ContentBinding includedBinding;

  public AvatarItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull TextView nameText,
      @NonNull TextView detailText, @NonNull ImageView badgeImage,
      @NonNull ContentBinding includedBinding) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.detailText = detailText;
    this.badgeImage = badgeImage;
    this.includedBinding = includedBinding;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
