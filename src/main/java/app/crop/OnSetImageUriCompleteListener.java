package app.crop;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

/** Interface definition for a callback to be invoked when load operation is completed. */
public interface OnSetImageUriCompleteListener {

  /**
   * @param view The crop image view where set image completed.
   * @param uri The source URI of the image.
   * @param error The error that occurred, if any.
   */
  void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
}
