/*
 * Declares a region decoder whose init returns a Point for an image uri and which decodes a
 * rectangle at a sample size.
 */
package image;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

public interface RegionDecoder {

  Point init(Context context, Uri uri) throws PackageManager.NameNotFoundException, IOException;

  Bitmap decodeRegion(Rect sRect, int sampleSize);

  boolean isReady();

  void recycle();
}
