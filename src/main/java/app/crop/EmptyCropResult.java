/*
 * Builds CropResult values from eight arguments and always passes null as CropResult's first and
 * third constructor arguments; the shared EMPTY instance describes a cancelled crop.
 */
package app.crop;

import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.CropException;
import com.canhub.cropper.CropImageView.CropResult;

/** Crop result whose {@link #EMPTY} instance stands for a cancelled crop. */
public final class EmptyCropResult extends CropResult {

  /**
   * Crop points are an empty array rather than null, and rotation and sample size are 0.
   */
  public static final EmptyCropResult EMPTY =
      new EmptyCropResult(null, null, new CropException.Cancellation(), new float[] {}, null, null, 0, 0);

  public EmptyCropResult(
      Uri originalUri,
      Uri resultUri,
      Exception error,
      float[] cropPoints,
      Rect cropRect,
      Rect wholeImageRect,
      int rotation,
      int sampleSize) {
    super(null, originalUri, null, resultUri, error, cropPoints, cropRect, wholeImageRect, rotation, sampleSize);
  }
}
