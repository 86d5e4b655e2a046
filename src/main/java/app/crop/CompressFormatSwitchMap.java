/*
 * Maps each Bitmap.CompressFormat ordinal to a case number: JPEG to 1, PNG to 2, and every other
 * format to 0.
 */
package app.crop;

import android.graphics.Bitmap;

/** Switch map from {@link Bitmap.CompressFormat} ordinals to case numbers. */
public abstract class CompressFormatSwitchMap {

  public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

  static {
    int[] formats = new int[Bitmap.CompressFormat.values().length];
    // If a constant is missing at run time, NoSuchFieldError is thrown and caught, which leaves
    // that entry at 0.
    try {
      formats[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      formats[Bitmap.CompressFormat.PNG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$android$graphics$Bitmap$CompressFormat = formats;
  }
}
