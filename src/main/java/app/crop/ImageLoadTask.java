package app.crop;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import com.canhub.cropper.BitmapLoadingWorkerJob;
import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

/**
 * A coroutine scope that runs on the main dispatcher, bound to this task's own job.
 */
public final class ImageLoadTask implements CoroutineScope {

  /** The context of the view to load the image for. */
  public final Context context;

  /** The URI of the image for cropping. */
  public final Uri sourceUri;

  /** Target max width/height to decode the image with, from the display size. */
  public final int requestWidth;

  public final int requestHeight;

  /** The view to deliver the loaded image to. */
  public final WeakReference viewRef;

  /** Job that this scope's context is bound to. */
  public Job job;

  @Override
  public final CoroutineContext getCoroutineContext() {
    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
    return Dispatchers.getMain().plus(this.job);
  }

  /**
   * @param context the context of the view
   * @param cropImageView the view which set the loading result to
   * @param uri the URI of the image for cropping
   */
  public ImageLoadTask(
          Context context, CropImageView cropImageView, Uri uri) {
    this.context = context;
    this.sourceUri = uri;
    // A weak reference, so a pending load doesn't keep the view alive.
    this.viewRef = new WeakReference(cropImageView);
    this.job = JobKt.Job(null);
    // Scales the requested size down by screen density, but only when density is above 1. For
    // example, 1080×2400 at density 2.75 gives 392×872 after the int cast truncates. At density 1
    // or below, the full pixel size is used.
    DisplayMetrics displayMetrics = cropImageView.getResources().getDisplayMetrics();
    float density = displayMetrics.density;
    double densityAdjustment = 1.0;
    if (density > 1.0F) {
      densityAdjustment = 1.0 / density;
    }

    this.requestWidth = (int)(displayMetrics.widthPixels * densityAdjustment);
    this.requestHeight = (int)(displayMetrics.heightPixels * densityAdjustment);
  }

  /**
   * Decodes the image off the main thread, sampled down to the requested size and turned upright by its EXIF
   * data, and hands the result (or the error) to the view on the main thread (UriLoadResultDeliverer).
   */
  public final void start() {
    BuildersKt.launch(this, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> {
      BitmapLoadingWorkerJob.Result result;
      try {
        BitmapUtils.BitmapSampled decoded = BitmapUtils.INSTANCE.decodeSampledBitmap(context, sourceUri, requestWidth, requestHeight);
        BitmapUtils.RotateBitmapResult upright = BitmapUtils.INSTANCE.orientateBitmapByExif(decoded.getBitmap(), context, sourceUri);
        result = new BitmapLoadingWorkerJob.Result(sourceUri, upright.getBitmap(), decoded.getSampleSize(), upright.getDegrees(),
                upright.getFlipHorizontally(), upright.getFlipVertically(), null);
      } catch (Exception e) {
        result = new BitmapLoadingWorkerJob.Result(sourceUri, null, 0, 0, false, false, e);
      }
      return BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UriLoadResultDeliverer(this, result, null));
    });
  }

}
