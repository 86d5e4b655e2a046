/*
 * Holds one Converter, created when the class is initialized and shared through a static final
 * field.
 */
package app.dradelia;

import app.format.Converter;

public abstract class ConverterHolder {

    public static final Converter converter = new Converter();
}
