/*
 * Priority-queue entry for TrampolineWorker that pairs a task with its due time in milliseconds
 * and an insertion number.
 */
package scheduler;

public final class TimedTask implements Comparable {

   public final int sequence;
   public final long time;
   public final Runnable task;
   public volatile boolean disposed;


   /**
    * time is unboxed here, so a null Long throws NullPointerException.
    */
   public TimedTask(Runnable task, Long time, int sequence) {
      this.task = task;
      this.time = time;
      this.sequence = sequence;
   }

   // Orders by time, then by insertion sequence.
   @Override
   public final int compareTo(Object other) {
      TimedTask that = (TimedTask)other;
      long otherTime = that.time;
      int result = Long.compare(this.time, otherTime);
      // Example: two entries due at 5000 with sequence 3 and 4 come out with 3 first, keeping
      // insertion order.
      return result == 0?Integer.compare(this.sequence, that.sequence):result;
   }
}
