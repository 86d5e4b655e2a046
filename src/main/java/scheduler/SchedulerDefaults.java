package scheduler;

import rx.TaskScheduler;

public abstract class SchedulerDefaults extends TaskScheduler {

   /**
    * Always 0.
    */
   public static final int defaultPriority;


   static {
      defaultPriority = 0;
   }
}
