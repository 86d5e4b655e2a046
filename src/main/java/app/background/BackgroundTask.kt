/*
 * Runs one of several unrelated background jobs chosen by kind, with the untyped slots first,
 * second and third holding that job's inputs, cast back to their real types inside run. Each
 * constructor fixes kind and fills the slots in the layout its branch expects, so a slot filled
 * with the wrong type fails with a ClassCastException only when run executes. Kind 4 loads the
 * work records for a tag through fetchWorkInfos and completes the future its constructor made. The
 * other kinds report an execution result, toggle constraint proxy receivers, start work, report a
 * billing timeout, advance a scrolling ticker, forward request calls, or run a callable and post
 * its result to a handler.
 */
package app.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Handler

import androidx.collection.ArrayMap
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkerParameters.RuntimeExtras
import androidx.work.impl.ExecutionListener
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.PackageManagerHelper
import androidx.work.impl.utils.futures.SettableFuture

import app.dispatch2.WorkInfoPojo
import app.graph.Request
import app.graph.RequestCallback
import app.requestdata.RequestData
import app.runtime.MultiEventHandler
import app.workspec.WorkSpecQueries

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.tornevo.core.fragment.TickerFragment
import com.facebook.FacebookException
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

import kotlin.jvm.internal.Ref

/**
 * Runnable shared by several unrelated tasks; [kind] selects which one [run] performs.
 */
class BackgroundTask : Runnable {

    /**
     * Picks the branch of run: values 0 to 8 each have a branch, and any other value runs the
     * callable-and-post branch.
     */
    val kind: Int
    /**
     * Untyped slots whose meaning depends on kind; for kind 4, third is the tag, second the
     * WorkManagerImpl and first the future.
     */
    var third: Any? = null
    var first: Any? = null
    var second: Any? = null

    /**
     * Leaves every slot null, so the slots must be assigned before run for any kind whose branch
     * casts them to non-null types.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Arguments come in the order first, second, third, then kind, matching the slot each branch
     * of run reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 0 layout: the holder goes in third, the source in first and the values in second, as
     * branch 0 of run reads them.
     */
    constructor(holder: ResultHolder, source: InputSource?, values: IntArray) {
        this.kind = 0
        this.third = holder
        this.first = source
        this.second = values
    }

    /**
     * The future is created here, so a caller can hold it and wait on it before run completes it.
     */
    constructor(workManager: WorkManagerImpl, tag: String?) {
        this.kind = 4
        this.second = workManager
        this.third = tag
        this.first = SettableFuture.create<Any?>()
    }

    /**
     * Builds one WorkInfoPojo per work spec carrying the tag in third, reading the rows twice from
     * one cursor. The first pass registers each id as a key in two maps, attachTags and
     * attachProgress fill those maps, and the second pass builds the results with the matching
     * lists. Everything runs inside one transaction, and assertNotMainThread rejects calls made on
     * the main thread.
     */
    fun fetchWorkInfos(): List<*> {
        val queries = WorkSpecQueries((this.second as WorkManagerImpl).workDatabase)
        val query = RoomSQLiteQuery.acquire(
            "SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)",
            1
        )
        // A null tag binds SQL NULL, and tag = NULL matches no row in SQL, so the result is then
        // an empty list.
        val tag = this.third as String?
        if (tag == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, tag)
        }
        val database: RoomDatabase = queries.database

        database.assertNotMainThread()
        database.beginTransaction()
        val arrayList: ArrayList<WorkInfoPojo>
        try {
            val cursor: Cursor = dbQuery(database, query, true, null)
            try {
                // Both maps are keyed by work spec id and start with empty lists; they are handed
                // to attachTags and attachProgress before the second pass reads them back by id.
                val tagsById = ArrayMap<String, ArrayList<Any?>>(0)
                val progressById = ArrayMap<String, ArrayList<Any?>>(0)
                // The first pass only registers ids; a repeated id keeps the list already stored
                // for it.
                while (cursor.moveToNext()) {
                    val string = cursor.getString(0)
                    if (tagsById[string] == null) {
                        tagsById[string] = ArrayList()
                    }
                    val string2 = cursor.getString(0)
                    if (progressById[string2] == null) {
                        progressById[string2] = ArrayList()
                    }
                }
                // Rewinds to before the first row, so the second loop's moveToNext starts again at
                // row one.
                cursor.moveToPosition(-1)

                queries.attachTags(tagsById)
                queries.attachProgress(progressById)
                arrayList = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    val isNull = cursor.isNull(0)
                    var byteArray: ByteArray? = null
                    val id: String? = if (isNull) null else cursor.getString(0)
                    // The row's state is numbered from 1, as WorkInfoPojo reads it.
                    val convertWorkState = WorkTypeConverters.intToState(cursor.getInt(1)).ordinal + 1
                    if (!cursor.isNull(2)) {
                        byteArray = cursor.getBlob(2)
                    }
                    val output = Data.fromByteArray(byteArray!!)
                    val runAttemptCount = cursor.getInt(3)
                    val generation = cursor.getInt(4)
                    // An id missing from a map falls back to a new empty list.
                    val tags = tagsById[cursor.getString(0)] ?: ArrayList()
                    val progress = progressById[cursor.getString(0)] ?: ArrayList()
                    arrayList.add(
                        WorkInfoPojo(
                            id!!,
                            convertWorkState,
                            output,
                            runAttemptCount,
                            generation,
                            tags,
                            progress
                        )
                    )
                }
                // Success is marked only after every row is read, so endTransaction commits; if
                // anything above throws, it rolls back instead.
                database.setTransactionSuccessful()
            } finally {
                // The cursor and the query are released before the outer finally ends the
                // transaction.
                cursor.close()
                query.release()
            }
        } finally {
            database.endTransaction()
        }
        return MultiEventHandler(0).apply(arrayList) as List<*>
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                // Branch 0 stores its result in the holder, so the caller reads holder.result
                // after run returns.
                val values = this.second as IntArray
                val holder = this.third as ResultHolder
                val source = this.first as InputSource?
                if (source == null) {
                    holder.result = ResultFactory.create(source, values)
                } else {
                    holder.result = ResultFactory.create(source, values)
                }
            }

            1 -> {
                // a failed or interrupted future counts as needing a reschedule
                var needsReschedule = true
                try {
                    // Blocks until the future completes, and its value is taken as the reschedule
                    // flag passed to onExecuted.
                    needsReschedule = (this.third as SettableFuture<*>).get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                (this.first as ExecutionListener).onExecuted(this.second as WorkGenerationalId, needsReschedule)
            }

            2 -> {
                // The broadcast is finished asynchronously through pendingResult, so finish sits
                // in the finally block and runs even when a component toggle throws.
                val pendingResult = this.third as BroadcastReceiver.PendingResult
                val context = this.second as Context
                val intent = this.first as Intent
                try {
                    // Each flag defaults to false, so an extra missing from the intent disables
                    // that proxy.
                    val booleanExtra =
                        intent.getBooleanExtra(
                            "KEY_BATTERY_NOT_LOW_PROXY_ENABLED",
                            false
                        )
                    val booleanExtra2 =
                        intent.getBooleanExtra(
                            "KEY_BATTERY_CHARGING_PROXY_ENABLED",
                            false
                        )
                    val booleanExtra3 =
                        intent.getBooleanExtra(
                            "KEY_STORAGE_NOT_LOW_PROXY_ENABLED",
                            false
                        )
                    val booleanExtra4 =
                        intent.getBooleanExtra(
                            "KEY_NETWORK_STATE_PROXY_ENABLED",
                            false
                        )
                    Logger.get()
                    val tag = ConstraintProxyUpdateReceiver::class.java.simpleName
                    // One call per constraint enables or disables the matching proxy receiver
                    // component to agree with its flag.
                    PackageManagerHelper.setComponentEnabled(context, proxy("BatteryNotLowProxy"), booleanExtra)
                    PackageManagerHelper.setComponentEnabled(context, proxy("BatteryChargingProxy"), booleanExtra2)
                    PackageManagerHelper.setComponentEnabled(context, proxy("StorageNotLowProxy"), booleanExtra3)
                    PackageManagerHelper.setComponentEnabled(context, proxy("NetworkStateProxy"), booleanExtra4)
                } finally {
                    pendingResult.finish()
                }
            }

            // Kind 3 hands the start token and the optional runtime extras to the work processor.
            3 -> {
                (this.first as WorkManagerImpl).processor.startWork(
                    this.second as StartStopToken,
                    this.third as RuntimeExtras?
                )
            }

            // Either outcome completes the future: the work infos when the query succeeds, or the
            // throwable if it fails, so a caller waiting on get is never left hanging.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val future: SettableFuture<Any?> = this.first as SettableFuture<Any?>
                try {
                    future.set(this.fetchWorkInfos())
                } catch (th: Throwable) {
                    future.setException(th)
                }
            }

            5 -> {
                // The consume timed out: the listener hears the service timeout with the request's token.
                val result = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT).build()
                val token = (this.third as ConsumeParams).purchaseToken
                (this.second as ConsumeResponseListener).onConsumeResponse(result, token)
            }

            // Each run advances the ticker list by one position, because element++ yields the
            // current value and then increments it; a counter starting at 0 gives positions 0, 1
            // and 2 on successive runs. The adapter is then reloaded from the fragment's data, and
            // the task reposts itself with a 500 ms delay, so it keeps repeating for as long as
            // the handler runs it.
            6 -> {
                val fragment: TickerFragment = this.first as TickerFragment
                val binding = fragment.binding
                val position = (this.second as Ref.IntRef).element++
                (binding.tickerList as RecyclerView).smoothScrollToPosition(position)
                val adapter = fragment.tickerAdapter()
                adapter.setItems(fragment.tickerDataList)
                fragment.tickerAdapter().notifyDataSetChanged()
                (this.third as Handler).postDelayed(this, 500)
            }

            7 -> {
                // Kinds 7 and 8 are guarded by CrashShieldHandler: a task already flagged as
                // crashing does nothing, and any throwable from the call goes to handleThrowable
                // instead of propagating.
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return
                }
                try {
                    (this.first as RequestCallback).onComplete(
                        this.second as Request?,
                        this.third as FacebookException?
                    )
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, this)
                }
            }

            8 -> {
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return
                }
                try {
                    // Kind 8 passes the path string, request data and callback from the slots to
                    // Request.execute.
                    Request.execute(
                        this.first as String?,
                        this.second as RequestData?,
                        this.third as RequestCallback?
                    )
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, this)
                }
            }

            else -> {
                // Default kind: runs the callable on the current thread, then posts delivery of
                // its result to the handler's thread. A callable that throws an Exception delivers
                // null, and a null consumer makes the posted runnable do nothing.
                var call: Any? = null
                try {
                    call = (this.first as Callable<*>).call()
                } catch (e: java.lang.Exception) {
                }

                @Suppress("UNCHECKED_CAST")
                val handler = this.second as Consumer<Any?>?
                val delivery = Runnable { handler?.accept(call) }
                (this.third as Handler).post(delivery)
            }
        }
    }

    /** WorkManager's constraint proxy receivers, which it keeps package-private. */
    private fun proxy(name: String): Class<*> =
        Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy\$" + name)
}
