package us.zoom.zmsg.ptapp.callback

import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.zmsg.ptapp.UIListenerMgr

/** The native link crawler's callbacks (link previews and their images), for each registered listener. */
class CrawlerLinkPreviewUI private constructor() : UIListenerMgr<CrawlerLinkPreviewUI.SimpleCrawlerLinkPreviewUIListener>() {
    /** Each callback does nothing unless overridden. */
    @Suppress("FunctionName")
    open class SimpleCrawlerLinkPreviewUIListener {
        open fun OnDownloadFavicon(pos: Int, result: String?) {}

        open fun OnDownloadImage(pos: Int, result: String?) {}

        /**
         * The crawl response may be null.
         */
        open fun OnLinkCrawlResult(crawlerRespon: IMProtos.CrawlLinkResponse?) {}
    }

    companion object {
        /**
         * A single hub created with the companion. The private constructor leaves getInstance as
         * the only way to reach it.
         */
        private val instance = CrawlerLinkPreviewUI()

        @JvmStatic
        fun getInstance(): CrawlerLinkPreviewUI = instance
    }
}
