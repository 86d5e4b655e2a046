/*
 * Builds two lookup tables from shape ordinals to case numbers. They are indexed by literal
 * ordinals rather than ordinal() calls, so the tables depend on the enums' declaration order.
 */
package app.crop;

/** Switch maps from the shape enums' ordinals to case numbers. */
public abstract class ShapeSwitchMaps {

  public static final int[] $SwitchMap$crop$CropShape;
  public static final int[] $SwitchMap$crop$BasicCropShape;

  static {
    // In CropShape order: RECTANGLE (0) gives 1, OVAL (1) gives 4, RECTANGLE_VERTICAL_ONLY (2)
    // gives 2 and RECTANGLE_HORIZONTAL_ONLY (3) gives 3.
    int[] cropShapes = new int[CropShape.values().length];
    try {
      cropShapes[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      cropShapes[2] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      cropShapes[3] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      cropShapes[1] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$crop$CropShape = cropShapes;
    // BasicCropShape's OVAL (1) gives 1 and RECTANGLE (0) gives 2.
    int[] basicShapes = new int[BasicCropShape.values().length];
    try {
      basicShapes[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      basicShapes[0] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$crop$BasicCropShape = basicShapes;
  }
}
