/*
 * Runs one of many small jobs chosen by an integer kind, with two untyped slots cast to whatever
 * that kind needs. The jobs include downloading one byte range of a parallel download and running
 * a whole download for a manager. Others rebuild and enqueue fetch requests, pass lists and
 * results to sinks, chain or cancel WorkManager futures, and hand off to a serial executor. The
 * rest notify player listeners, stamp view tags, or update dialogs, bindings, activities and a
 * chat fragment. An instance holds no state beyond its three fields. The download jobs coordinate
 * with their owners only through those objects' locks, flags and callbacks.
 */
package support.net

import app.runtime.ConstraintTrackingWork
import app.runtime.ResultSink
import app.ui.binding.LinkViewHolder as LinkShareBinding
import app.billing.ui.DismissListener
import download.DownloadRequest
import app.request.FetchRequest
import app.request.DownloadBatch
import download.DownloadInfo
import app.task.RequestEnqueuer
import app.extras.ExtrasBundle
import app.core.DownloadCallbackList
import app.core.DownloadSlice
import app.core.FileSlice
import app.core.ServerResponse
import app.core.DownloadReason
import app.downloader.DownloadManager
import app.downloader.ParallelFileDownloader
import app.delegate.FileDownloaderDelegate
import app.dispatch.NamedTask
import app.dispatch.FetchListenerProxy
import app.queue.FetchQueue
import app.util.helpers.FetchUtils
import app.fetch.DownloadUtils
import app.common.DialogHolder
import app.work.WorkerTask
import app.work.runner.ForegroundRunnable
import app.work.runner.SerialTaskExecutor
import app.trackers.StateTracker
import app.controllers.StateController
import app.player.PlayerBridge
import app.lifecycle.DispatchQueue
import app.motion.ViewTransitionTags

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.fragment.ChatFragment
import com.tornevo.core.model.AUUIChatModel
import com.google.common.util.concurrent.ListenableFuture
import com.tonyodev.fetch2.exception.FetchException

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.work.ListenableWorker
import androidx.work.impl.ExecutionListener
import androidx.work.impl.model.WorkGenerationalId as WorkId
import androidx.work.impl.utils.futures.SettableFuture as SettableResult

import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile

/**
 * first and second have no fixed type; each branch of run() decides what they must be, and a
 * mismatch fails on the cast.
 */
class WorkerRunnable : Runnable {
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(index: Int, manager: Any?, item: Any?) {
        kind = index
        first = manager
        second = item
    }

    /**
     * Always builds kind 14, whose run() reads only page's entries.
     */
    constructor(page: FetchQueue, status: List<*>, reason: DownloadReason, request: DownloadRequest) {
        this.kind = 14
        this.first = page
        this.second = status
    }

    /**
     * Downloads the missing part of one slice into the downloader's shared output, records
     * progress in a per-slice file, and always reports back through onSliceDone.
     */
    private fun downloadSlice() {
        val downloader = first as ParallelFileDownloader
        val slice = second as FileSlice
        try {
            // Renaming the thread is only cosmetic, so any failure here is swallowed and the
            // download goes on.
            Thread.currentThread().name = "${downloader.downloadInfo().namespace}-${downloader.downloadInfo().id}-Slice-${slice.position}"
        } catch (ignored: Exception) {
        }
        val downloadSlice = DownloadSlice()
        downloadSlice.downloadId = slice.id
        downloadSlice.slicePosition = slice.position
        downloadSlice.downloadedBytes = slice.downloaded
        downloadSlice.startByte = slice.startBytes
        downloadSlice.endByte = slice.endBytes
        val length = slice.endBytes
        // The request starts at startBytes plus downloaded, so a resumed slice asks only for bytes
        // it does not have yet; endBytes is passed as the length argument.
        val request = DownloadUtils.buildRequest(
            downloader.downloadInfo(),
            slice.startBytes + slice.downloaded,
            length,
            null,
            slice.position + 1,
            8
        )
        var randomAccessFile: RandomAccessFile? = null
        var response: ServerResponse? = null

        try {
            // This small file holds only the slice's downloaded count, so a later run can resume
            // from it.
            randomAccessFile = RandomAccessFile(
                FetchUtils.getFile(DownloadUtils.getSliceFilePath(slice.id, slice.position, downloader.tempDirectory)),
                "rw"
            )
            response = downloader.httpDownloader.execute(request, downloader.interruptMonitor)

            // Data is read only when the downloader is still active and the server answered with a
            // successful response.
            if (!downloader.terminated && !downloader.interrupted &&
                response != null && response.successful) {
                downloader.httpDownloader.notifyRequestStarted(request)
                val buffer = ByteArray(8192)
                val stream: InputStream? = response.byteStream
                var bytesRead: Int = stream?.read(
                    buffer,
                    0,
                    8192
                ) ?: -1
                // A length below 1 is treated as 0, which leaves remaining at or below zero, so
                // the loop then runs only in unknown-length mode.
                var total: Long = if (length < 1L) 0L else length
                // Example: startBytes 0, endBytes 1000, downloaded 600 gives remaining 400.
                var remaining = total - (slice.startBytes + slice.downloaded)
                var currentTime = System.nanoTime()
                // With an unknown length the loop ignores remaining and stops only at end of
                // stream or on interrupt or termination.
                while ((downloader.unknownLength || remaining > 0L) && bytesRead != -1 &&
                    !downloader.interrupted && !downloader.terminated) {
                    var bytesToProcess = bytesRead
                    // Only the bytes left in this slice are written; reading stops afterwards
                    if (!downloader.unknownLength && bytesRead > remaining) {
                        bytesToProcess = remaining.toInt()
                        bytesRead = -1
                    }
                    val slicePosition = slice.startBytes + slice.downloaded
                    // All slices write into the same output resource, so the offset and write must
                    // run together under the downloader's lock.
                    synchronized(downloader.lock) {
                        // Re-checked inside the lock because another thread may have interrupted
                        // or terminated the download while this one waited.
                        if (!downloader.interrupted && !downloader.terminated) {
                            downloader.outputResource?.setWriteOffset(slicePosition)
                            downloader.outputResource?.write(bytesToProcess, buffer)
                            if (!downloader.interrupted && !downloader.terminated) {
                                slice.downloaded += bytesToProcess.toLong()
                                // The file is truncated and rewritten each time, so it always
                                // holds exactly one long: the latest downloaded count.
                                randomAccessFile.seek(0L)
                                randomAccessFile.setLength(0L)
                                randomAccessFile.writeLong(slice.downloaded)
                                downloader.downloadedBytes += bytesToProcess.toLong()
                            }
                            // Progress is sent only when hasIntervalElapsed reports 2000 past the
                            // last report time, so the delegate is not called for every buffer.
                            if (FetchUtils.hasIntervalElapsed(currentTime, System.nanoTime(), 2000L)) {
                                if (!downloader.interrupted && !downloader.terminated) {
                                    downloadSlice.downloadedBytes = slice.downloaded
                                    downloader.delegate?.onSliceProgress(
                                        downloader.downloadInfo(),
                                        downloadSlice,
                                        downloader.totalSlices
                                    )
                                }
                                currentTime = System.nanoTime()
                            }
                        }
                    }
                    // Checked after leaving the lock so an interrupt stops this slice without
                    // another read.
                    if (downloader.interrupted || downloader.terminated) {
                        break
                    }
                    if (bytesRead != -1) {
                        bytesRead = response.byteStream?.read(
                            buffer,
                            0,
                            8192
                        ) ?: -1
                        // In unknown-length mode remaining is never recomputed, since the loop
                        // condition does not use it.
                        if (!downloader.unknownLength) {
                            remaining = total - (slice.startBytes + slice.downloaded)
                        }
                    }
                }
            } else {
                // The failure is classified by cause: no response, an unsuccessful response, or
                // anything else. No exception is thrown when the stop came from an interrupt or
                // termination.
                if (response == null && !downloader.interrupted && !downloader.terminated) {
                    throw FetchException("empty_response_body", 0)
                }
                if (response != null && !response.successful &&
                    !downloader.interrupted && !downloader.terminated) {
                    throw FetchException("request_not_successful", 0)
                }
                if (!downloader.interrupted && !downloader.terminated) {
                    throw FetchException("unknown", 0)
                }
            }
        } catch (e1: Exception) {
            downloader.logger.logError("FileDownloader downloads slice $slice", e1)
            // The exception is kept on the downloader rather than rethrown, so the owner sees it
            // after the slice ends.
            downloader.failure = e1
        } finally {
            // Failures while releasing the response or the file are ignored
            response?.let {
                try {
                    downloader.httpDownloader.disconnect(it)
                } catch (exception: Exception) {
                }
            }
            randomAccessFile?.let {
                try {
                    it.close()
                } catch (e2: Exception) {
                }
            }
            // Runs on success, failure and interrupt alike, so the downloader is told about every
            // slice that ends.
            downloader.onSliceDone()
        }
    }

    /**
     * Returns normally only when entries is empty. A null first entry throws NullPointerException;
     * any other entry throws ClassCastException.
     */
    private fun verifyQueueEmpty() {
        val queue = first as FetchQueue
        synchronized(queue.entries) {
            for (element in queue.entries) {
                if (element == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }

    private fun completeFuture() {
        val worker = first as ConstraintTrackingWork
        val future = second as ListenableFuture<*>
        // While constraints are unmet, the worker's future is set to retry instead of following the
        // given future.
        synchronized(worker.lock) {
            if (worker.constraintsUnmet) {
                worker.future.set(ListenableWorker.Result.retry())
            } else {
                @Suppress("UNCHECKED_CAST")
                worker.future.setFuture(future as ListenableFuture<ListenableWorker.Result>)
            }
        }
    }

    override fun run() {
        when (kind) {
            // Kind 0: shows the IOException message in a long toast; first must be a Context.
            0 -> Toast.makeText(first as Context,"Error during unzip: ${((second) as (IOException)).message}", Toast.LENGTH_LONG).show()
            1 -> {
                // Kind 1 runs a whole download on this thread. It registers the file downloader
                // under the manager's lock, runs it, and then cleans up.
                val download = first as DownloadRequest
                val manager = second as DownloadManager
                try {
                    Thread.currentThread().name = "${(download as DownloadInfo).namespace}-${(download as DownloadInfo).id}"
                } catch (ignored: Exception) {
                }
                try {
                    val fileDownloader = manager.createFileDownloader(download)
                    // The registration steps run under manager.lock, so the maps and coordinator
                    // are changed together; start records whether the file downloader should run.
                    val start = synchronized(manager.lock) {
                        if (manager.currentDownloads.containsKey((download as DownloadInfo).id)) {
                            fileDownloader.setDelegate(
                                FileDownloaderDelegate(
                                    manager.downloadInfoUpdater,
                                    manager.listenerProvider.listener as FetchListenerProxy
                                )
                            )
                            manager.currentDownloads.put((download as DownloadInfo).id, fileDownloader)
                            manager.coordinator.addFileDownloader((download as DownloadInfo).id, fileDownloader)
                            manager.logger.logDebug("DownloadManager starting download $download")
                            true
                        } else {
                            false
                        }
                    }
                    if (start) {
                        // Runs outside the lock, so a long download does not block other users of
                        // manager.lock.
                        fileDownloader.run()
                    }
                    manager.removeDownloadMappings(download)
                    manager.groupInfoProvider.clean()
                } catch (e: Exception) {
                    // A failure is logged and not rethrown; the finally block below still removes
                    // the mappings and posts the list update.
                    manager.logger.logError("DownloadManager failed to start download $download", e)
                } finally {
                    // Runs even after an exception, so the mappings are always removed. The list
                    // refresh is posted to the listener coordinator's handler only when that
                    // coordinator is not null.
                    manager.removeDownloadMappings(download)
                    manager.listenerCoordinator?.let { coordinator ->
                        coordinator.handler.post(NamedTask(3, coordinator, "DownloadList"))
                    }
                }
            }
            2 -> downloadSlice()
            3 -> (first as (ResultSink?))?.deliver(second as (List<*>))
            4 -> (first as(DownloadCallbackList)).dispatch(second as List<*>)
            5 -> {
                // Kind 5 turns each (DownloadInfo, group value) pair into a new FetchRequest and
                // enqueues the whole batch in one call.
                val manager = first as RequestEnqueuer
                val items = (second as ArrayList<*>)
                val copy = ArrayList<Pair<FetchRequest, Any?>>(
                    items.size
                )

                for (item in items) {
                    val pair = item as Pair<*, *>
                    val download = pair.first as DownloadInfo
                    val request = FetchRequest(download.url, download.file)

                    request.groupId = download.groupId
                    request.headers.putAll(download.headers)
                    request.priority = download.priority
                    request.networkType = download.networkType
                    request.enqueueAction = download.enqueueAction
                    request.identifier = download.identifier
                    request.downloadOnEnqueue = download.downloadOnEnqueue
                    // The extras are copied into a new mutable map, so changes to the request's
                    // extras do not write back into the download's map.
                    request.extras = ExtrasBundle(download.extras.valueMap.toMutableMap())

                    val maxAttempts = download.autoRetryMaxAttempts
                    // A negative value throws before enqueueAll runs, so one bad entry stops the
                    // whole batch and nothing is enqueued.
                    if (maxAttempts < 0) {
                        throw IllegalArgumentException(
                            "The maximum number of attempts has to be "
                                    + "greater than -1"
                        )
                    }

                    request.autoRetryMaxAttempts = maxAttempts

                    // The pair's second value is passed through unchanged beside the rebuilt
                    // request.
                    val fetchGroupId = pair.second
                    copy.add(
                        Pair<FetchRequest, Any?>(
                            request,
                            fetchGroupId
                        )
                    )
                }

                manager.enqueueAll(copy)
            }
            // Kinds 3, 4 and 6 to 9 only pass second to a sink or callback list. Kind 3 does
            // nothing when first is null.
            6 -> ((first as DownloadCallbackList)).dispatch(second as DownloadBatch)
            7 -> (first as(ResultSink)).deliver(second as ArrayList<*>)
            8 -> (first as(ResultSink)).deliver(second)
            9 -> (first as(ResultSink)).deliver(second)
            // Kind 10: the dialog is dismissed before the listener is told, so onDismiss runs with
            // the dialog already closed.
            10 -> {
                ((first as DialogHolder).dialog as Dialog).dismiss()
                (second as DismissListener).onDismiss()
            }
            // Kind 11: sets the link text, then shows the content layout in place of the progress
            // layout.
            11 -> {
                val binding = first as LinkShareBinding
                (binding.linkText as TextView).text = second as String
                (binding.contentLayout as LinearLayout).visibility = View.VISIBLE
                (binding.progressLayout as LinearLayout).visibility = View.GONE
            }
            // Kind 12 reports the work id as executed with false as the second argument.
            12 -> (first as (ExecutionListener)).onExecuted(second as (WorkId), false)
            // Kind 13 passes cancellation on: if the task's result future was cancelled, the given
            // future is cancelled too.
            13 -> {
                val workerTask = first as WorkerTask
                val future = second as SettableResult<*>
                if (workerTask.resultFuture.isCancelled) {
                    future.cancel(true)
                }
            }
            14 -> verifyQueueEmpty()
            // Kind 15: each controller gets the tracker's current state, then its callback is
            // updated with that value.
            15 -> {
                val listeners = first as List<StateController>
                val tracker = second as StateTracker
                for (listener in listeners) {
                    listener.currentValue = tracker.currentState
                    listener.updateCallback(listener.callback, listener.currentValue)
                }
            }
            // Kinds 16 to 20 send one player event to every listener of the player owner, together
            // with the owner's instance.
            16 -> {
                val a1 = first as PlayerBridge
                val a2 = second as PlaybackQuality
                val playerOwner = a1.playerOwner
                for (d in playerOwner.listeners) {
                    d.onPlaybackQualityChange(playerOwner.getInstance(), a2)
                }
            }
            17 -> {
                val a1 = first as PlayerBridge
                val a2 = second as PlaybackRate
                val playerOwner = a1.playerOwner
                for (d in playerOwner.listeners) {
                    d.onPlaybackRateChange(playerOwner.getInstance(), a2)
                }
            }
            18 -> {
                val a1 = first as PlayerBridge
                val a2 = second as String
                val playerOwner = a1.playerOwner
                for (d in playerOwner.listeners) {
                    d.onVideoId(playerOwner.getInstance(), a2)
                }
            }
            19 -> {
                val a1 = first as PlayerBridge
                val a2 = second as PlayerError
                val playerOwner = a1.playerOwner
                for (d in playerOwner.listeners) {
                    d.onError(playerOwner.getInstance(), a2)
                }
            }
            20 -> {
                val a1 = first as PlayerBridge
                val a2 = second as PlayerState
                val playerOwner = a1.playerOwner
                for (d in playerOwner.listeners) {
                    d.onStateChange(playerOwner.getInstance(), a2)
                }
            }
            // Kind 21: if the runnable's own future is still live, the given future follows the
            // worker's foreground info; otherwise it is cancelled.
            21 -> {
                val runnable = first as ForegroundRunnable
                @Suppress("UNCHECKED_CAST")
                val future = (second) as SettableResult<Any?>
                if (!runnable.future.isCancelled) {
                    future.setFuture(runnable.worker.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            22 -> completeFuture()
            23 -> {
                val runnable = second as Runnable
                val executor = first as SerialTaskExecutor
                // Kind 23: the finally block calls scheduleNext even when the task throws, so the
                // serial executor moves on to its next task.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            24 -> {
                // Kind 24 stamps or clears tags on every given view.
                val manager = first as ViewTransitionTags
                val views = second as Array<View>
                var index: Int

                // An id of -1 means no tag. The set tag is stamped with the current nanoTime, and
                // the cleared tag is cleared.
                if (manager.setsTag != -1) {
                    index = 0
                    val length = views.size
                    while (index < length) {
                        views[index].setTag(manager.setsTag, System.nanoTime())
                        index++
                    }
                }

                // Clearing runs after stamping, so when setsTag equals clearsTag the views end
                // with a null tag.
                if (manager.clearsTag != -1) {
                    index = 0
                    val length = views.size
                    while (index < length) {
                        views[index].setTag(manager.clearsTag, null)
                        index++
                    }
                }
            }
            // Kind 25 only queues second on the dispatch queue; it does not run it here.
            25 -> {
                (first as DispatchQueue).enqueue(second as Runnable)
            }
            // Kinds 26 to 28 pass second to a static helper of the matching activity along with
            // that activity.
            26 -> {
                val activity = first as CustomAppCompatActivity
                val locations = second as List<*>
                CustomAppCompatActivity.onListResult(activity, locations)
            }
            27 -> {
                val activity = first as MainActivity
                MainActivity.onListUpdated(activity, second as List<*>)
            }
            28 -> {
                val activity = first as StudyMaterialActivity
                val bundle = second as Bundle
                StudyMaterialActivity.onBundleReady(activity, bundle)
            }
            else -> {
                // Any kind above 28 or below 0 ends here: second is added as a chat message to the
                // fragment's adapter.
                val fragment = first as ChatFragment
                val adapter = fragment.adapter
                val message = second as AUUIChatModel
                adapter.addMessage(message)
            }
        }
    }
}
