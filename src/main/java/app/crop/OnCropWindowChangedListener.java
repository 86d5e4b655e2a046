package app.crop;

/** Interface definition for a callback to be invoked when crop window changed. */
public interface OnCropWindowChangedListener {

  /**
   * Called when the crop window has changed.
   *
   * @param inProgress whether the change is still in progress
   */
  void onCropWindowChanged(boolean inProgress);
}
