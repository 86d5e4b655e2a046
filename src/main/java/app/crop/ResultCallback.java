/*
 * Routes an activity result to CropActivity by kind: kind 0 passes it on as the picked image's
 * Uri, and any other kind as the take-picture Boolean.
 */
package app.crop;

import android.net.Uri;

import activityresult.ActivityResultListener;

public final class ResultCallback
    implements ActivityResultListener{
  public final CropActivity activity;

  @Override
  public final void onActivityResult(Object result) {
    switch (kind) {
        case 0:
            activity.onPickImageResult((Uri) result);
            break;
        default:
            activity.onTakePictureResult((Boolean) result);

    }
  }

  public final int kind;
  public ResultCallback(CropActivity activity, int kind) {
    this.kind = kind;

    this.activity = activity;
  }
}
