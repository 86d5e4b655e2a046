package app.semantics.nodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A toggle's click: hands the opposite of the value it was made with to the change callback. */
public final class ToggleAction implements Function0<Unit> {
    public final Function1 onValueChange;
    /**
     * Fixed at creation, so every click sends the same value.
     */
    public final boolean value;

    public ToggleAction(Function1 onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        // Sends the negation: made with true, each click sends false.
        onValueChange.invoke(!value);
        return Unit.INSTANCE;
    }
}
