package sizing;

import androidx.compose.ui.Modifier;

import functions.FoldOperation;

import images.Continuation;

/** A modifier element that also tells an image request its size, once it is known (suspending until then). */
public interface ComposeModifier extends Modifier.Element {
    Object foldIn(Object initial, FoldOperation operation);

    /**
     * Suspends until the size is known, then produces it.
     */
    Object produce(Continuation continuation);
}
