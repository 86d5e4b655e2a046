package app.crop;

/**
 * Request sizing options: NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT and RESIZE_EXACT.
 */
public enum RequestSizeOptions {
  NONE,
  SAMPLING,
  RESIZE_INSIDE,
  RESIZE_FIT,
  RESIZE_EXACT,
}
