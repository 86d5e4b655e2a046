package com.google.firebase.remoteconfig

import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import java.util.concurrent.Executor

/**
 * Stand-in for Firebase Remote Config (not served from Maven Central): its executor (b) and the cache
 * of activated configs (d).
 */
class FirebaseRemoteConfig(@JvmField val b: Executor, @JvmField val d: ConfigCacheClient)

/** Stand-in for Remote Config's client-side error. */
class FirebaseRemoteConfigClientException(message: String, cause: Throwable?) : Exception(message, cause)

/** Stand-in for Remote Config's error when fetches come too often. */
class FirebaseRemoteConfigFetchThrottledException(message: String) : Exception(message)

/** Stand-in for Remote Config's server error: the HTTP code and message. */
class FirebaseRemoteConfigServerException(val httpStatusCode: Int, message: String, val code: Int) : Exception(message)
