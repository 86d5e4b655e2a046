package functions;

import kotlin.jvm.functions.Function2;

/** One step of a fold over a modifier's elements: the accumulated value and the next element. */
public interface FoldOperation extends Function2<Object, Object, Object> {
}
