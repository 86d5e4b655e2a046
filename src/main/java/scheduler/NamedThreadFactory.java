package scheduler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Makes daemon threads named prefix-1, prefix-2, ... at the given priority. */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean nonBlocking;
    public final int kind;

    public NamedThreadFactory(String prefix, int priority, boolean nonBlocking, int kind) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet on the inherited AtomicLong numbers threads from 1 and keeps numbers
        // unique under concurrent calls.
        Thread thread = new Thread(runnable, prefix + '-' + incrementAndGet());
        thread.setPriority(priority);
        // Daemon threads never keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }
}
