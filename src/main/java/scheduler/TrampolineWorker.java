/*
 * RxJava worker that runs tasks on whichever thread enters enqueue first, draining a time-ordered
 * queue until it is empty. wip counts enqueue calls the drainer has not yet accounted for, so only
 * one caller drains at a time and nested or concurrent calls just add to the queue. Delayed tasks
 * are wrapped in DelayedRunnable, which sleeps on the draining thread until they are due.
 */
package scheduler;

import dispatch.TaskRunnable;

import disposables.RunnableHandle;

import handles.EmptyHandle;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.TaskWorker;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineWorker extends TaskWorker {

   public final PriorityBlockingQueue queue = new PriorityBlockingQueue();
   public final AtomicInteger wip = new AtomicInteger();
   public volatile boolean disposed;
   /**
    * Source of the insertion numbers that break ties between entries with equal times.
    */
   public final AtomicInteger counter = new AtomicInteger();


   @Override
   public final Disposable scheduleDelayed(Runnable task, long delay, TimeUnit unit) {
      TimeUnit millis = TimeUnit.MILLISECONDS;
      long now = TaskWorker.now(millis);
      // Example: a 2-second delay at now = 10000 gives a due time of 12000 ms.
      long runAt = unit.toMillis(delay) + now;
      return this.enqueue(new DelayedRunnable(task, this, runAt), runAt);
   }

   @Override
   public final void scheduleDirect(Runnable task) {
      this.enqueue(task, TaskWorker.now(TimeUnit.MILLISECONDS));
   }

   @Override
   public final void dispose() {
      // Only sets the flag; a running drain loop sees it, clears the queue and stops.
      this.disposed = true;
   }

   public final Disposable enqueue(Runnable task, long time) {
      boolean wasDisposed = this.disposed;
      EmptyHandle empty = EmptyHandle.INSTANCE;
      if(wasDisposed) {
         return empty;
      } else {
         TimedTask timed = new TimedTask(task, time, this.counter.incrementAndGet());
         this.queue.add(timed);
         if(this.wip.getAndIncrement() != 0) {
            // Another call is draining the queue; hand back a handle that can cancel this entry.
            TaskRunnable removal = new TaskRunnable(11, this, timed, false);
            return new RunnableHandle(removal);
         } else {
            // missed is how many wip increments this drainer still owes. When the queue looks
            // empty it subtracts them, and a nonzero result means more calls arrived, so it drains
            // again.
            int missed = 1;

            while(!this.disposed) {
               TimedTask next = (TimedTask)this.queue.poll();
               if(next == null) {
                  missed = this.wip.addAndGet(-missed);
                  if(missed == 0) {
                     return empty;
                  }
               } else if(!next.disposed) {
                  next.task.run();
               }
            }

            this.queue.clear();
            return empty;
         }
      }
   }
}
