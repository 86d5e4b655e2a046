/*
 * RxJava scheduler backed by one single-thread ScheduledThreadPoolExecutor, which the constructor
 * creates and keeps in an AtomicReference. Workers wrap the current executor. scheduleTask submits
 * a wrapped task at once or with a delay, and returns a handle that carries its Future.
 */
package scheduler;

import handles.EmptyHandle;

import io.reactivex.rxjava3.disposables.Disposable;

import plugins.ErrorHooks;

import rx.TaskScheduler;
import rx.TaskWorker;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends TaskScheduler {

   public static final NamedThreadFactory singleScheduler;
   /**
    * Created with no core threads and shut down as soon as the class loads, so it accepts no new
    * tasks.
    */
   public static final ScheduledExecutorService idleExecutor = Executors.newScheduledThreadPool(0);
   public final AtomicReference executor = new AtomicReference();


   static {
      idleExecutor.shutdown();
      // Priority comes from the rx3.single-priority system property, defaults to 5 and is clamped
      // to 1..10, so 12 becomes 10 and -3 becomes 1.
      int priority = Math.max(1, Math.min(10, Integer.getInteger("rx3.single-priority", 5).intValue()));
      singleScheduler = new NamedThreadFactory("RxSingleScheduler", priority, true, 0);
   }

   public SingleScheduler() {
      boolean removeOnCancel = PoolSettings.removeOnCancel;
      ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1, singleScheduler);
      // When the flag is true, cancelled delayed tasks leave the executor's queue at once rather
      // than at their due time.
      pool.setRemoveOnCancelPolicy(PoolSettings.removeOnCancel);
      this.executor.lazySet(pool);
   }

   @Override
   public final TaskWorker createWorker() {
      return new ExecutorWorker((ScheduledExecutorService)this.executor.get());
   }

   @Override
   public final Disposable scheduleTask(Runnable task, long delay, TimeUnit unit) {
      ScheduledRunnable scheduled = new ScheduledRunnable(task);
      AtomicReference ref = this.executor;

      Future future = null;
      try {
         // Non-positive delays run as soon as possible.
         if(delay <= 0L) {
            future = ((ScheduledExecutorService)ref.get()).submit(scheduled);
         } else {
            future = ((ScheduledExecutorService)ref.get()).schedule(scheduled, delay, unit);
         }

         scheduled.setFuture(future);
         return scheduled;
      } catch (RejectedExecutionException rejected) {
         ErrorHooks.onError(rejected);
         return EmptyHandle.INSTANCE;
      }
   }
}
