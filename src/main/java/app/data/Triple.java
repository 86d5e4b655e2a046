/*
 * Plain data record holding three public mutable integer fields, first to third.
 */
package app.data;

import model.DataRecord;

public final class Triple implements DataRecord {
    public int first;
    public int second;
    public int third;
}
