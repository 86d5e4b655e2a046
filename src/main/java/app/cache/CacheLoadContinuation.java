/*
 * Saves the state of a suspended CacheGate.acquire call so it can resume, keeping label, result,
 * savedValue and buffer across suspension.
 */
package app.cache;

import kotlinx.coroutines.sync.Semaphore;

import coroutines.ContinuationImpl;

public final class CacheLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Object savedValue;
    public final CacheGate owner;
    public Semaphore buffer;

    public CacheLoadContinuation(CacheGate cacheGate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cacheGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and then calls acquire again with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.acquire(this);
    }
}
