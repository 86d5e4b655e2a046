package app.compose.ui;

import runtime.CompositionLocalKey;

/**
 * Holds one composition-local key whose default comes from the given factory.
 */
public abstract class CompositionLocals {
    public static final CompositionLocalKey DEFAULT_LOCAL = new CompositionLocalKey(CompositionLocalDefaults.DEFAULT_FACTORY);
}
