/*
 * Keeps five ImageViews of a LinearLayout row together with a variant number passed in by the
 * caller. Every field is final and set once in the constructor, and getRoot gives back the same
 * row whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
  // Which of the layouts sharing this class was bound; every one of them uses the same root.
  public final int variant;

  public final LinearLayout rootLayout;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final ImageView fourthIcon;

  public final ImageView fifthIcon;

  /**
   * Icons are taken in first-to-fifth order. All five share the ImageView type, so swapping two
   * arguments still compiles and quietly binds the wrong icon.
   */
  public IconRowBinding(LinearLayout rootLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
  }

  @Override
  public final View getRoot() {
    // The three cases and default all return rootLayout, so the variant never changes the result.
    switch (variant) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      case 2:
        return rootLayout;
      default:
        return rootLayout;
    }
  }

}
