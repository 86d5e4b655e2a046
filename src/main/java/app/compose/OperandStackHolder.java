/*
 * Wraps a single OperationBuffer that is created empty when the holder is constructed.
 */
package app.compose;

import app.resources.ColorResources;

public final class OperandStackHolder extends ColorResources {

    public final OperationBuffer stack;

    public OperandStackHolder() {
        super(0);
        this.stack = new OperationBuffer();
    }
}
