/*
 * An RxJava Supplier that returns a new ArrayList with initial capacity 16 on every get call.
 */
package app.support;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

public final class ArrayListFactory implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList<>(16);
    }
}
