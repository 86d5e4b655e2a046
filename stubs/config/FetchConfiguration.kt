package config

import android.content.Context

/**
 * Stand-in for the download library's configuration (the library is not on Maven Central): the
 * parts ListBinding2's download kind wires together.
 */
class FetchConfiguration(
    @JvmField val appContext: Context,
    @JvmField val httpDownloader: Any,
    @JvmField val logger: Any,
    @JvmField val fileServerDownloader: Any,
    @JvmField val storageResolver: Any,
    @JvmField val prioritySort: Any,
    @JvmField val globalNetworkType: Any,
)
