package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/**
 * Stand-in for Remote Config's config cache (not served): its executor (a), the stored container
 * and the task that hands out the container in memory; the caches by file name.
 */
class ConfigCacheClient(@JvmField val a: Executor) {
    @JvmField
    var stored: ConfigContainer? = null

    @JvmField
    var cachedContainerTask: Task<ConfigContainer>? = null

    companion object {
        @JvmField
        val clientInstances = HashMap<String, ConfigCacheClient>()
    }
}
