/*
 * Plain data record holding an integer minimum and maximum as public mutable fields.
 */
package app.data;

import model.DataRecord;

public class Bounds implements DataRecord {
    public int min;
    public int max;
}
