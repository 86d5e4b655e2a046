/*
 * Lets a caller wait on the draw size of an AsyncImagePainter by wrapping its sizeState in a
 * StateValueFlow and passing that to Flows.await with the caller's continuation.
 */
package app.compose.ui;

import flows.Flows;

import images.Continuation;

import sizing.ComposeModifier;

public final class PainterFlowSource
implements ComposeModifier {
    /**
     * Painter whose sizeState is read on each produce call.
     */
    public final AsyncImagePainter owner;

    public PainterFlowSource(AsyncImagePainter asyncImagePainter) {
        this.owner = asyncImagePainter;
    }

    @Override
    public final Object produce(Continuation continuation) {
        AsyncImagePainter asyncImagePainter = this.owner;
        return Flows.await(new StateValueFlow(asyncImagePainter.sizeState, 0), continuation);
    }
}
