package app.crop;

/** The possible sources for pick image. */
public enum PickSource {

  /**
   * Capture image from device camera.
   */
  CAMERA,

  /**
   * Pick image from gallery.
   */
  GALLERY
}
