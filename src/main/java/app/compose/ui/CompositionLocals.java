/*
 * Declares one static composition local whose default comes from
 * CompositionLocalDefaults.DEFAULT_FACTORY.
 */
package app.compose.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal DEFAULT_LOCAL = CompositionLocalKt.staticCompositionLocalOf(CompositionLocalDefaults.DEFAULT_FACTORY);
}
