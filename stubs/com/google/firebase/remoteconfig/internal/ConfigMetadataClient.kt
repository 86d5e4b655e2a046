package com.google.firebase.remoteconfig.internal

import android.content.SharedPreferences
import java.util.Date

/** Stand-in for Remote Config's metadata (not served): the last fetch's status and the realtime backoff, in preferences. */
class ConfigMetadataClient(@JvmField val frcMetadata: SharedPreferences) {
    @JvmField
    val frcInfoLock = Any()

    fun updateLastFetchAsThrottled() {
        synchronized(frcInfoLock) { frcMetadata.edit().putInt("last_fetch_status", 2).apply() }
    }

    fun updateLastFetchAsFailed() {
        synchronized(frcInfoLock) { frcMetadata.edit().putInt("last_fetch_status", 1).apply() }
    }

    fun setRealtimeBackoffMetadata(failures: Int, endTime: Date) {
        frcMetadata.edit().putInt("num_failed_realtime_streams", failures).putLong("realtime_backoff_end_time_in_millis", endTime.time).apply()
    }

    companion object {
        @JvmField
        val NO_BACKOFF_TIME = Date(-1L)
    }
}
