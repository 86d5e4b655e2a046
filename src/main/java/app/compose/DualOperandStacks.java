/*
 * Holds two separate OperationBuffer instances that are created empty together. MoveFixupOp runs
 * the first and checks the second for pending work.
 */
package app.compose;

import app.resources.ColorResources;

public final class DualOperandStacks extends ColorResources {

    public final OperationBuffer first;
    public final OperationBuffer second;

    public DualOperandStacks() {
        super(0);
        this.first = new OperationBuffer();
        this.second = new OperationBuffer();
    }
}
