package media

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** A media data source reading from a byte buffer. */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, out: ByteArray, offset: Int, size: Int): Int {
        // At or past the limit, -1 tells the caller there is no more data.
        if (position >= buffer.limit()) return -1
        // Reads go through a duplicate, so they never move the shared buffer's position.
        val source = buffer.duplicate()
        source.position(position.toInt())
        val count = minOf(size, source.remaining())
        source.get(out, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
