package coroutines

/** The coroutine library's job, under the name the attach listener uses. */
typealias CancellableJob = kotlinx.coroutines.Job
