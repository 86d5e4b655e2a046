package app.work

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/** A worker's run as WorkManager tracks it (it keeps its own private): the future of its result. */
class WorkerTask(@JvmField val resultFuture: SettableFuture<ListenableWorker.Result>)
