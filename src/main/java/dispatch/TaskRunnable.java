package dispatch;

import scheduler.TimedTask;
import scheduler.TrampolineWorker;

/** A runnable whose action is picked by kind. Kind 11: drops a queued entry of a trampoline worker. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final boolean flag;

    public TaskRunnable(int kind, Object owner, Object item, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Every other kind does nothing here.
        if (kind == 11) {
            TimedTask timed = (TimedTask) item;
            // item must be a TimedTask and owner a TrampolineWorker, or the casts throw. The task
            // is marked disposed before it is removed.
            timed.disposed = true;
            ((TrampolineWorker) owner).queue.remove(timed);
        }
    }
}
