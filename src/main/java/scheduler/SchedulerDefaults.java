/*
 * Abstract RxJava Scheduler base that exposes a default priority constant of 0.
 */
package scheduler;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class SchedulerDefaults extends Scheduler {

   public static final int defaultPriority;


   static {
      defaultPriority = 0;
   }
}
