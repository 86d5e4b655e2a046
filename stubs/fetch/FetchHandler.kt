package fetch

import android.os.Handler
import app.async.ContentBinding
import app.holder.ResponseHandler
import app.request.DownloadManager
import app.ui.binding.ScopeProvider
import processor.RequestProcessor

/** Stand-in for the download library's request handler: holds the wired parts that serve its calls. */
class FetchHandler(
    @JvmField val downloadManager: DownloadManager,
    @JvmField val requestProcessor: RequestProcessor,
    @JvmField val responseHandler: ResponseHandler,
    @JvmField val logger: Any,
    @JvmField val httpDownloader: Any,
    @JvmField val fileServerDownloader: Any,
    @JvmField val scopeProvider: ScopeProvider,
    @JvmField val uiHandler: Handler,
    @JvmField val storageResolver: Any,
    @JvmField val crypto: ContentBinding,
    @JvmField val prioritySort: Any,
)
