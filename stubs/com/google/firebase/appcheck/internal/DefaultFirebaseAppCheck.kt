package com.google.firebase.appcheck.internal

import com.google.firebase.FirebaseApp
import com.google.firebase.heartbeatinfo.HeartBeatController
import com.google.firebase.inject.Provider
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

/**
 * Stand-in for Firebase App Check (not served from Maven Central): the app it checks, its heartbeat
 * controller and the executors its token work runs on. No attestation provider is installed, so it
 * hands out no token.
 */
class DefaultFirebaseAppCheck(
    val app: FirebaseApp,
    val heartBeatController: Provider<HeartBeatController>,
    val liteExecutor: Executor,
    val backgroundExecutor: Executor,
    val blockingExecutor: Executor,
    val scheduledExecutor: ScheduledExecutorService,
)
