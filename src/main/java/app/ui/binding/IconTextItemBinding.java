/*
 * Binds an icon ImageView and a TextView inside a LinearLayout. bind looks both up by id and fails
 * at once, naming the resource of the id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tornevo.core.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IconTextItemBinding implements ViewBinding {
  public final int layoutId;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * layoutId comes from the caller: bind passes 3, and getRoot returns rootView whatever the
   * value.
   */
  public IconTextItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, int layoutId) {
    this.layoutId = layoutId;
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  @Override
  public View getRoot() {
    switch (this.layoutId) {
      default:
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
    }
  }

  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if the image is present but the text view is
    // absent, id is R.id.txtAdmitcardText and the message names that resource.
    missingId: {
      id = R.id.imgAdmitcard;
      ImageView imgAdmitcard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdmitcard == null) {
        break missingId;
      }

      id = R.id.txtAdmitcardText;
      TextView txtAdmitcardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdmitcardText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new IconTextItemBinding((LinearLayout) rootView, imgAdmitcard, txtAdmitcardText, 3);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
