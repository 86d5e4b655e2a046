package callbacks;

import app.semantics.nodes.SwitchSemanticsNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action that a node hands out, picked by kind. Kind 12: a switch's toggle through its current callback. */
public final class DelegateAction implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public DelegateAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Other kinds do nothing and still return Unit.
        if (kind == 12) {
            SwitchSemanticsNode node = (SwitchSemanticsNode) owner;
            // The state is read when invoked, so the toggle always flips the current value.
            node.onValueChange.invoke(!node.checked);
        }
        return Unit.INSTANCE;
    }
}
