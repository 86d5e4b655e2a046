package app.crop;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;

import activityresult.ActivityResultListener;

public final class ResultCallback
    implements ActivityResultListener{
  public final CropImageActivity activity;

  @Override
  public final void onActivityResult(Object result) {
    // Kind 0 means the result is a picked image Uri; any other kind means a Boolean from taking a
    // picture. A mismatched kind throws ClassCastException on the cast.
    switch (kind) {
        case 0:
            CropImageActivity.onPickImageResult(activity, (Uri) result);
            break;
        default:
            CropImageActivity.onTakePictureResult(activity, (Boolean) result);

    }
  }

  public final int kind;
  public ResultCallback(CropImageActivity activity, int kind) {
    this.kind = kind;

    this.activity = activity;
  }
}
