package app.cache;

import buffering.Buffers;

import metrics.DensityHelper;

import resources.CacheResource;

import source.StreamSource;

import stream.RequestBatch;
import stream.RequestLoader;
import stream.RequestStore;
import stream.RequestStream;

import util.Closeables;

public final class DiskCacheSource extends StreamSource {
    public final RequestLoader file;
    public final RequestStore fileSystem;
    public final String key;
    public final CacheResource resource;
    public RequestBatch bufferedSource;
    public boolean closed;

    /**
     * Resource may be null; close() checks it before releasing.
     */
    public DiskCacheSource(RequestLoader requestLoader, RequestStore requestStore, String str, CacheResource cacheResource) {
        this.file = requestLoader;
        this.fileSystem = requestStore;
        this.key = str;
        this.resource = cacheResource;
    }

    @Override
    public final DensityHelper densityHelper() {
        return null;
    }

    /**
     * Setting closed first makes later stream() calls throw. The buffered source is released only
     * if stream() opened it, then the resource.
     */
    @Override
    public final synchronized void close() {
        this.closed = true;
        RequestBatch requestBatch = this.bufferedSource;
        if (requestBatch != null) {
            Closeables.close(requestBatch);
        }
        CacheResource cacheResource = this.resource;
        if (cacheResource != null) {
            Closeables.close(cacheResource);
        }
    }

    @Override
    public final synchronized RequestStream stream() {
        // Once closed, this throws even if a source was already buffered. Both methods are
        // synchronized, so the file is opened at most once.
        if (!this.closed) {
            RequestBatch requestBatch = this.bufferedSource;
            if (requestBatch != null) {
                return requestBatch;
            }
            // Opened lazily on first access and reused afterwards.
            requestBatch = Buffers.buffer(this.fileSystem.open(this.file));
            this.bufferedSource = requestBatch;
            return requestBatch;
        }
        throw new IllegalStateException("closed");
    }
}
