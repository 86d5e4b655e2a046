package tasks;

/** A task handed to a worker to run as soon as it can. */
public interface PendingTask extends Runnable {
}
