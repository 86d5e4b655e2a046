package app.crop;

import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropImageView.CropResult;

/** Interface definition for a callback to be invoked when crop operation is completed. */
public interface OnCropImageCompleteListener {

    /**
     * @param view The crop image view where set crop image completed.
     * @param result the crop image result data.
     */
    void onCropImageComplete(CropImageView view, CropResult result);
}
