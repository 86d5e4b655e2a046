package app.crop;

import com.canhub.cropper.BitmapCroppingWorkerJob;
import com.canhub.cropper.CropImageView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import java.lang.ref.WeakReference;

/** A crop started on a view; the view is held weakly, so a pending crop doesn't keep it alive. */
public final class ImageLoader {
    public final WeakReference cropViewRef;

    public ImageLoader(CropImageView cropImageView) {
        this.cropViewRef = new WeakReference(cropImageView);
    }

    /**
     * Crops the view's image as its crop window stands (on the main thread, where the view's state lives) and
     * hands the cropped image, or the error, back to the view on the main thread (CropResultDeliverer), which
     * tells its crop listener.
     */
    public void start() {
        // The view may already have been collected. get() then returns null, and the
        // NullPointerException from getCroppedImage is caught below and turns into an error
        // result.
        CropImageView view = (CropImageView) cropViewRef.get();
        BitmapCroppingWorkerJob.Result result;
        try {
            // With RequestSizeOptions.NONE, the requested 0 by 0 size is not applied and the crop
            // keeps its own size.
            result = new BitmapCroppingWorkerJob.Result(view.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE), null, null, 1);
        } catch (Exception e) {
            result = new BitmapCroppingWorkerJob.Result(null, null, e, 1);
        }
        // MainScope dispatches on the main thread, so the view hears the result there.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CropResultDeliverer(this, result, null));
    }
}
