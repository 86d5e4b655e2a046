/*
 * Hands a decoded image result to the crop view for ImageLoadTask. The task launches it in its own
 * scope, whose context is the main dispatcher plus the task's job. If that job is cancelled or the
 * view is gone from the task's weak reference, the result's bitmap is recycled instead. create and
 * invoke build a fresh instance that holds the scope and run its body, which never suspends.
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

import com.canhub.cropper.BitmapLoadingWorkerJob;
import com.canhub.cropper.CropImageView;

/** Delivers the loaded image to the view, or recycles its bitmap when it can't be delivered. */
public final class UriLoadResultDeliverer extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Scope set by create; invokeSuspend checks it for cancellation.
    */
   public Object value;

   public final ImageLoadTask task;

   public final BitmapLoadingWorkerJob.Result loadResult;

   public UriLoadResultDeliverer(ImageLoadTask task, BitmapLoadingWorkerJob.Result loadResult, Continuation continuation) {
      super(2, continuation);
      this.task = task;
      this.loadResult = loadResult;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      UriLoadResultDeliverer uriLoadResultDeliverer = new UriLoadResultDeliverer(this.task, this.loadResult, continuation);
      uriLoadResultDeliverer.value = value;
      return (Continuation)uriLoadResultDeliverer;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((UriLoadResultDeliverer)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object targetException) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(targetException);
      CoroutineScope scope = (CoroutineScope)this.value;
      int delivered = 0;
      boolean active = CoroutineScopeKt.isActive(scope);
      BitmapLoadingWorkerJob.Result result = this.loadResult;
      if (active) {
         // The weak reference returns null once the view has been garbage collected.
         CropImageView cropImageView = (CropImageView)this.task.viewRef.get();
         if (cropImageView != null) {
            cropImageView.onSetImageUriAsyncComplete$cropper_release(result);
            delivered = 1;
         }
      }

      // A failed load carries an error and a null bitmap, so in that case there is nothing to
      // recycle.
      if (delivered == 0) {
         if (result.getBitmap() != null) {
            Bitmap bitmap = result.getBitmap();
            bitmap.recycle();
         }
      }

      return Unit.INSTANCE;
   }
}
