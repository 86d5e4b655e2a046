/*
 * Holds one Descriptor, created when the class is initialized and shared through a static final
 * field.
 */
package app.dradelia;

import app.format.Descriptor;

public abstract class DescriptorHolder {

    public static final Descriptor descriptor = new Descriptor();
}
