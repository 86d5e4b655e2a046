package app.holder;

import app.dispatch2.DownloadProvider;
import app.ui.binding.ScopeProvider;
import cache.CacheStore;
import processor.RequestProcessor;
import queue.HandlerQueue;

/**
 * Handler held by a ComponentHolder.
 */
public class ResponseHandler {
    public final HandlerQueue queue;
    public final DownloadProvider downloads;
    public final RequestProcessor processor;
    public final CacheStore cacheStore;
    public final Object logger;
    public final ScopeProvider scopeProvider;
    public final Object prioritySort;
    /** The network type downloads wait for. */
    public Object networkType;

    /**
     * Every field except networkType is set once here. networkType starts as null and can be set
     * later.
     */
    public ResponseHandler(HandlerQueue queue, DownloadProvider downloads, RequestProcessor processor,
                           CacheStore cacheStore, Object logger, ScopeProvider scopeProvider, Object prioritySort) {
        this.queue = queue;
        this.downloads = downloads;
        this.processor = processor;
        this.cacheStore = cacheStore;
        this.logger = logger;
        this.scopeProvider = scopeProvider;
        this.prioritySort = prioritySort;
    }
}
