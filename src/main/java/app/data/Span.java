/*
 * Non-final data record with public start and end integers that subclasses extend with more
 * fields.
 */
package app.data;

import model.DataRecord;

public class Span implements DataRecord {
    public int start;
    public int end;
}
