/*
 * Holds constraints whose minimums and maximums are all zero, the starting value before any
 * measure pass.
 */
package app.compose.ui;

import androidx.compose.ui.unit.ConstraintsKt;

public abstract class ZeroConstraints {
    public static final int ZERO = 0;
    public static final long ZERO_CONSTRAINTS = ConstraintsKt.createConstraints(0, 0, 0, 0);
}
