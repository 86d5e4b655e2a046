package app.crop;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

/** A crop started on a view; the view is held weakly, so a pending crop doesn't keep it alive. */
public final class ImageLoader {
    public final WeakReference cropViewRef;

    public ImageLoader(CropImageView cropImageView) {
        this.cropViewRef = new WeakReference(cropImageView);
    }
}
