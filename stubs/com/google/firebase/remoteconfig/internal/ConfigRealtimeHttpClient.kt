package com.google.firebase.remoteconfig.internal

import java.net.HttpURLConnection

/**
 * Stand-in for Remote Config's realtime update client (not served): its namespace (l), the stream
 * url for it (c) and the request headers it sets (j).
 */
class ConfigRealtimeHttpClient(@JvmField val l: String, private val serverUrl: String) {
    fun c(namespace: String): String = "$serverUrl/namespaces/$namespace:streamFetchInvalidations"

    fun j(connection: HttpURLConnection, installationId: String?, token: String) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token)
        connection.setRequestProperty("X-Goog-Api-Client", installationId)
    }
}
