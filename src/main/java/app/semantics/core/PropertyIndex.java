package app.semantics.core;

import reflection.PropertyRef;

/** The semantics properties' delegates in order: 19 is "selected", 22 the toggleable state. */
public final class PropertyIndex {
    public static final PropertyRef[] properties = new PropertyRef[23];

    static {
        for (int i = 0; i < properties.length; i++) {
            // Each slot holds its own index, so properties[19] is PropertyRef(19).
            properties[i] = new PropertyRef(i);
        }
    }

    private PropertyIndex() {
    }
}
