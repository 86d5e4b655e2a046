package emoji

import java.nio.ByteBuffer

/** The emoji metadata table of a font: a FlatBuffer table at [position] in [buffer], its vtable at [vtableStart]. */
class MetadataTable {
    @JvmField var buffer: ByteBuffer? = null
    @JvmField var position = 0
    /**
     * buffer is null and all offsets are 0 until they are set.
     */
    @JvmField var vtableStart = 0
    @JvmField var vtableSize = 0
}
