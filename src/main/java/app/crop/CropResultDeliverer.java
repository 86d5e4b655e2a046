/*
 * Hands a finished crop result to the crop view, but only while the coroutine's scope is still
 * active and the loader's reference still yields the view; otherwise the result's bitmap is
 * recycled. create copies the loader and result into a fresh instance that holds the scope, and
 * invoke runs that instance's invokeSuspend. The body completes without suspending.
 */
package app.crop;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import com.canhub.cropper.BitmapCroppingWorkerJob;
import com.canhub.cropper.CropImageView;

/** Delivers the crop result to the view, or recycles its bitmap when it can't be delivered. */
public final class CropResultDeliverer extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Receiver scope, stored by create and read as a CoroutineScope in invokeSuspend.
    */
   public Object value;

   public final ImageLoader loader;

   public final BitmapCroppingWorkerJob.Result result;

   public CropResultDeliverer(ImageLoader loader, BitmapCroppingWorkerJob.Result result, Continuation continuation) {
      super(2, continuation);
      this.loader = loader;
      this.result = result;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      CropResultDeliverer cropResultDeliverer = new CropResultDeliverer(this.loader, this.result, continuation);
      cropResultDeliverer.value = value;
      return (Continuation)cropResultDeliverer;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((CropResultDeliverer)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object targetException) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any delivery is tried.
      ResultKt.throwOnFailure(targetException);
      CoroutineScope scope = (CoroutineScope)this.value;
      int delivered = 0;
      // When the scope has been cancelled, the view is not called and the bitmap is recycled
      // below.
      boolean active = CoroutineScopeKt.isActive(scope);
      BitmapCroppingWorkerJob.Result cropResult = this.result;
      if (active) {
         CropImageView cropImageView = (CropImageView)this.loader.cropViewRef.get();
         if (cropImageView != null) {
            cropImageView.onImageCroppingAsyncComplete$cropper_release(cropResult);
            delivered = 1;
         }
      }

      // An undelivered bitmap has no receiver, so it is recycled to release its pixel memory; a
      // result without a bitmap is left as is.
      if (delivered == 0) {
         if (cropResult.getBitmap() != null) {
            Bitmap bitmap = cropResult.getBitmap();
            bitmap.recycle();
         }
      }

      return Unit.INSTANCE;
   }
}
