/*
 * Holds one Format, created when the class is initialized and shared through a static final field.
 */
package app.dradelia;

import app.format.Format;

public abstract class FormatHolder {

    public static final Format format = new Format();
}
