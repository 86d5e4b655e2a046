package processor

import app.async.ContentBinding
import app.dispatch2.TaskDispatcher
import app.handler.MultiTypeHandler
import app.holder.ResponseHandler
import app.ui.binding.ScopeProvider
import cache.CacheStore

/**
 * Stand-in for the download library's download executor: holds the parts it runs downloads with;
 * the queue processor is handed in after both are built.
 */
class RequestProcessor(
    @JvmField val httpDownloader: Any,
    @JvmField val logger: Any,
    @JvmField val cacheStore: CacheStore,
    @JvmField val handler: MultiTypeHandler,
    @JvmField val dispatcher: TaskDispatcher,
    @JvmField val scopeProvider: ScopeProvider,
    @JvmField val fileServerDownloader: Any,
    @JvmField val storageResolver: Any,
    @JvmField val crypto: ContentBinding,
) {
    @JvmField
    var responseHandler: ResponseHandler? = null
}
