package app.compose.ui;

import factory.ConstraintsFactory;

public abstract class ZeroConstraints {
    public static final int ZERO = 0;
    /**
     * Constraints with all four bounds set to zero, used as the starting value.
     */
    public static final long ZERO_CONSTRAINTS = ConstraintsFactory.createConstraints(0, 0, 0, 0);
}
