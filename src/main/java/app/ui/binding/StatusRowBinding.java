/*
 * Holds a status row of two images, three texts and two inner LinearLayouts under a LinearLayout
 * root. Its three constructors differ only in parameter order, and Java picks one from the order
 * of argument types at the call site. Each constructor records its own variant number: 2, 1 or 0.
 * All three fill every field with the argument of the same name, so the fields mean the same
 * whichever constructor ran, and only variant tells them apart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class StatusRowBinding implements androidx.viewbinding.ViewBinding {
  // Set by each constructor to tell which layout variant was bound.
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Chosen when the arguments after the root run image, text, layout, image, text, layout, text;
   * variant becomes 2.
   */
  public StatusRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView textView1, @NonNull LinearLayout linearLayout2,
      @NonNull ImageView imageView2, @NonNull TextView textView2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView3) {
    this.variant = 2;
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.linearLayout2 = linearLayout2;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.linearLayout3 = linearLayout3;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variant 2 falls into default, and every case returns rootView, so the variant never changes
    // which view is the root.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Chosen for the order two images, layout, three texts, layout; variant becomes 1.
   */
  public StatusRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull LinearLayout linearLayout3) {
    this.variant = 1;
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout3 = linearLayout3;
  }

  /**
   * Chosen for image, layout, image, three texts, layout. It differs from the variant 1
   * constructor only in the second and third positions after the root, so swapping those two
   * arguments silently switches the variant to 0.
   */
  public StatusRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView2,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull LinearLayout linearLayout3) {
    this.variant = 0;
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.linearLayout2 = linearLayout2;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout3 = linearLayout3;
  }

}
