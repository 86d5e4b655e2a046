package app.compose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shared blocks of the image layout: the placement block that places nothing. */
public final class ButtonVariation {
    /**
     * Returns Unit for any scope and has no effect; one instance is shared.
     */
    public static final Function1<Object, Unit> NO_PLACEMENT = scope -> Unit.INSTANCE;

    private ButtonVariation() {
    }
}
