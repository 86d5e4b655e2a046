/*
 * Same as the counter base without integer state; offer always throws.
 */
package app.rx;

import io.reactivex.rxjava3.operators.QueueDisposable;

public abstract class NoOfferQueue implements QueueDisposable {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
