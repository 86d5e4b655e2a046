package com.google.firebase.remoteconfig

import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.concurrent.Callable

/** Stand-in for Remote Config's cache write (kind 1): stores the container in the cache's storage. */
class a(private val kind: Int, private val client: ConfigCacheClient, private val container: ConfigContainer) : Callable<Any?> {
    override fun call(): Any? {
        client.stored = container
        return null
    }
}
