/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. The function is cast to
 * ValueFunction, UiCallback or FlagFunction according to kind, and its Boolean result is returned.
 */
package app.billing.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    /**
     * and, negate and or only forward to the interface defaults, which call test.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0: {
                // Comparing the boxed result with false unboxes it, so a null result throws
                // NullPointerException. A function of another class throws ClassCastException.
                return ((Boolean) ((ValueFunction) function).invoke(object)) != false;
            }
            case 1: {
                return ((Boolean) ((UiCallback) function).invoke(object)) != false;
            }
            case 2: {
                return ((Boolean) ((FlagFunction) function).invoke(object)) != false;
            }
        }

        return (Boolean) ((FlagFunction) this.function).invoke(object);
    }
}
