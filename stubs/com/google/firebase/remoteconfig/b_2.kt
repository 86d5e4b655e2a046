package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigContainer

/** Stand-in for Remote Config's end of an activation: activated when the cache write succeeded. */
class b_2(private val config: FirebaseRemoteConfig) : Continuation<ConfigContainer, Any?> {
    override fun then(task: Task<ConfigContainer>): Any = task.isSuccessful
}
