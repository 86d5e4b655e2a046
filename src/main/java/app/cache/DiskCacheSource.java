/*
 * A stream source backed by a file on an okio FileSystem. The file is opened and buffered on the
 * first stream() call, and later calls return that same buffer. close() shuts the buffer and an
 * optional companion Closeable. After close, stream() throws. Both methods are synchronized on the
 * instance, so opening and closing cannot interleave.
 */
package app.cache;

import metrics.DensityHelper;

import source.StreamSource;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

import util.Closeables;

public final class DiskCacheSource extends StreamSource {
    public final Path file;
    public final FileSystem fileSystem;
    public final String key;
    public final Closeable resource;
    public BufferedSource bufferedSource;
    public boolean closed;

    public DiskCacheSource(Path requestLoader, FileSystem requestStore, String str, Closeable cacheResource) {
        this.file = requestLoader;
        this.fileSystem = requestStore;
        this.key = str;
        this.resource = cacheResource;
    }

    @Override
    public final DensityHelper densityHelper() {
        // Disk-backed sources supply no density helper, so callers get null.
        return null;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before anything is released, so a later stream() call throws rather than
        // reopening the file.
        this.closed = true;
        BufferedSource requestBatch = this.bufferedSource;
        if (requestBatch != null) {
            Closeables.close(requestBatch);
        }
        // The companion resource is closed after the stream and may be null when none was given.
        Closeable cacheResource = this.resource;
        if (cacheResource != null) {
            Closeables.close(cacheResource);
        }
    }

    @Override
    public final synchronized BufferedSource stream() throws IOException {
        if (!this.closed) {
            BufferedSource requestBatch = this.bufferedSource;
            if (requestBatch != null) {
                return requestBatch;
            }
            // Opened lazily on first access and reused afterwards.
            requestBatch = Okio.buffer(this.fileSystem.source(this.file));
            this.bufferedSource = requestBatch;
            return requestBatch;
        }
        throw new IllegalStateException("closed");
    }
}
