package com.google.firebase.remoteconfig.internal

import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date

/**
 * Stand-in for Remote Config's realtime update client (not served): its namespace (l), the stream
 * url for it (c), the request headers it sets (j), and its connection state, retries and backoff.
 */
class ConfigRealtimeHttpClient(@JvmField val l: String, private val serverUrl: String, @JvmField val metadataClient: ConfigMetadataClient) {
    @JvmField
    var httpRetriesRemaining = 8
    private var connectionRunning = false
    private var lastFailedStream: Date? = null
    val errors = ArrayList<Exception>()

    fun c(namespace: String): String = "$serverUrl/namespaces/$namespace:streamFetchInvalidations"

    fun j(connection: HttpURLConnection, installationId: String?, token: String) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token)
        connection.setRequestProperty("X-Goog-Api-Client", installationId)
    }

    fun setIsHttpConnectionRunning(running: Boolean) {
        connectionRunning = running
    }

    /** Reads the stream's update notifications until it closes. */
    fun startAutoFetch(connection: HttpURLConnection): AutoFetch = AutoFetch(connection)

    fun updateBackoffMetadataWithLastFailedStreamConnectionTime(time: Date) {
        lastFailedStream = time
    }

    fun propagateErrors(error: Exception) {
        errors.add(error)
    }

    /** With no server to reconnect to, no retry is scheduled. */
    fun retryHttpConnectionWhenBackoffEnds() {
        httpRetriesRemaining--
    }

    class AutoFetch(private val connection: HttpURLConnection) {
        fun listenForNotifications() {
            // Reads the stream to its end and drops the text; Firebase's parses each update notice
            // and fetches the new config.
            connection.inputStream.bufferedReader().use { it.readText() }
        }
    }

    companion object {
        @JvmField
        val BACKOFF_TIME_DURATIONS_IN_MINUTES = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)

        @JvmStatic
        fun closeRealtimeHttpStream(connection: HttpURLConnection?) {
            connection?.disconnect()
        }

        @JvmStatic
        fun isStatusCodeRetryable(code: Int?): Boolean = code in listOf(408, 429, 502, 503, 504)

        @JvmStatic
        fun parseForbiddenErrorMessage(stream: InputStream?): String =
            stream?.bufferedReader()?.use { it.readText() } ?: "Forbidden"
    }
}
