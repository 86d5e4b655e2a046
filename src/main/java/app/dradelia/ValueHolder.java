/*
 * Holds one ValueSpec, created when the class is initialized and shared through a static final
 * field.
 */
package app.dradelia;

import app.format.ValueSpec;

public abstract class ValueHolder {

    public static final ValueSpec value = new ValueSpec();
}
