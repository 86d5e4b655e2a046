package app.rx;

import queue.FusableQueue;

/**
 * Base for fusable queues whose offer always throws UnsupportedOperationException.
 */
public abstract class NoOfferQueue implements FusableQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
