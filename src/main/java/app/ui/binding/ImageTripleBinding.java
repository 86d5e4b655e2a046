/*
 * Holds three ImageViews that sit under one RelativeLayout, the view getRoot returns; the
 * constructor only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTripleBinding implements ViewBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final RelativeLayout rootView;

  /**
   * All three image parameters share a type, so their order alone decides which view lands in
   * which field.
   */
  public ImageTripleBinding(RelativeLayout rootView, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}
