/*
 * Abstract ascending character progression with its step fixed at one, iterated by a Kotlin
 * progression iterator built from its first, last and step fields.
 */
package app.range;

import kotlin.internal.ProgressionUtilKt;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive) {
        this.first = start;
        // With step one the computed last element is endInclusive itself, so 'a' to 'e' keeps 'e'
        // as last.
        this.last = (char) ProgressionUtilKt.getProgressionLastElement(start, endInclusive, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
