/*
 * Plain data record holding two public mutable integer fields, first and second.
 */
package app.data;

import model.DataRecord;

public final class Pair implements DataRecord {
    public int first;
    public int second;
}
