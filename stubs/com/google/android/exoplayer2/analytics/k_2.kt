package com.google.android.exoplayer2.analytics

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

/**
 * Stand-in for Remote Config's cache update after a write (kind 5; the library's lambda, merged into
 * this package): the cache hands out the written container from then on.
 */
class k_2(private val kind: Int, private val client: ConfigCacheClient, private val container: ConfigContainer) :
    SuccessContinuation<Any?, ConfigContainer> {
    override fun then(value: Any?): Task<ConfigContainer> {
        synchronized(client) { client.cachedContainerTask = Tasks.forResult(container) }
        return Tasks.forResult(container)
    }
}
