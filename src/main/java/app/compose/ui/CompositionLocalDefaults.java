package app.compose.ui;

import kotlin.jvm.functions.Function0;

/** The default of {@link CompositionLocals#DEFAULT_LOCAL} where none is provided: no value. */
public abstract class CompositionLocalDefaults {
    /**
     * Always gives null, so a read with no provider gets null.
     */
    public static final Function0<Object> DEFAULT_FACTORY = () -> null;
}
