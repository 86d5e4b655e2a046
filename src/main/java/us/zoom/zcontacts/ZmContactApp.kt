package us.zoom.zcontacts

/** The contacts module: the page that lists chat apps (bots) for the account, once it is known. */
class ZmContactApp private constructor() {
    /**
     * Null until the account's URL is set; readers must handle null.
     */
    var chatBotsUrl: String? = null

    companion object {
        private val instance = ZmContactApp()

        @JvmStatic
        fun getInstance(): ZmContactApp = instance
    }
}
