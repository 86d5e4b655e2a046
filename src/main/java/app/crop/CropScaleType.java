package app.crop;

/** Options for scaling the image inside the crop view. */
public enum CropScaleType {
  FIT_CENTER,
  CENTER,
  CENTER_CROP,
  CENTER_INSIDE
}
