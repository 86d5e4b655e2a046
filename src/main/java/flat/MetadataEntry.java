package flat;

import java.nio.ByteBuffer;

/** One table of the emoji metadata flatbuffer: a buffer and the table's position in it. */
public class MetadataEntry {
    public ByteBuffer buffer;
    public int position;

    public MetadataEntry(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Where the field at vtableOffset sits from the table's start, or 0 when the table lacks it. */
    public int offset(int vtableOffset) {
        // The table's first int is the signed distance back to its vtable, whose first short is
        // its size in bytes.
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
