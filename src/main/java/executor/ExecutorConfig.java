package executor;

import image.ExecutorThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes an image executor's background threads (Glide's thread factory), optionally with network access forbidden. */
public final class ExecutorConfig implements ThreadFactory {
    public final String name;
    public final boolean preventNetworkOperations;
    /**
     * The counter is atomic so concurrent newThread calls never get the same number.
     */
    private final AtomicInteger threadNumber = new AtomicInteger();

    public ExecutorConfig(String name, boolean preventNetworkOperations) {
        this.name = name;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Numbers start at 0. For example, the name "source" gives glide-source-thread-0, then
        // glide-source-thread-1.
        return new ExecutorThread(this, runnable, "glide-" + name + "-thread-" + threadNumber.getAndIncrement());
    }
}
