/*
 * Plain data record wrapping a single public mutable integer value.
 */
package app.data;

import model.DataRecord;

public final class SingleValue implements DataRecord {
    public int value;
}
