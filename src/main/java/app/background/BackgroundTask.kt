package app.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Handler

import androidx.recyclerview.widget.RecyclerView
import androidx.work.Logger
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.background.systemalarm.ConstraintProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver

import app.async.ResultHandler
import app.collection.ArrayMap
import app.consume.ConsumeRequest
import app.converters.StateConverter
import app.crashshield.CrashShield
import app.dbutil.DbQueries
import app.futures.SettableFuture
import app.graph.Request
import app.graph.RequestCallback
import app.packages.ComponentSwitch
import app.purchase.ConsumeResponseHandler
import app.requestdata.RequestData
import app.room.Database
import app.room.SqlQuery
import app.tasks.ResultCallable
import app.work.ExecutionListener
import app.work.WorkManagerCore
import app.work.WorkToken
import app.workruntime.RuntimeExtras
import app.workspec.WorkId
import app.workspec.WorkInfoMappers
import app.workspec.WorkInfoRow

import com.android.billingclient.api.G_2
import com.android.billingclient.api.I_2
import com.tornevo.core.fragment.TickerFragment
import com.facebook.FacebookException

import java.util.ArrayList
import java.util.concurrent.ExecutionException

import kotlin.jvm.internal.Ref

/**
 * Runnable shared by several unrelated tasks; [kind] selects which one [run] performs.
 */
class BackgroundTask : Runnable {

    val kind: Int
    var third: Any? = null
    var first: Any? = null
    var second: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(holder: ResultHolder, source: InputSource?, values: IntArray) {
        this.kind = 0
        this.third = holder
        this.first = source
        this.second = values
    }

    constructor(workManager: WorkManagerCore, tag: String?) {
        this.kind = 4
        this.second = workManager
        this.third = tag
        this.first = SettableFuture<Any?>()
    }

    /**
     * Runs the tag query in one transaction so the rows, their tags and their progress come from a
     * single consistent read; it must not be called on the main thread.
     */
    fun fetchWorkInfos(): List<*> {
        val queries = (this.second as WorkManagerCore).workDatabase.workSpecDao()
        val query = SqlQuery.acquire(
            1,
            "SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)"
        )
        // A null tag binds SQL NULL, and "tag = NULL" matches no rows, so the result is then
        // empty.
        val tag = this.third as String?
        if (tag == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, tag)
        }
        val database: Database = queries.database as WorkDatabase_Impl

        database.assertNotMainThread()
        database.beginTransaction()
        val arrayList: ArrayList<WorkInfoRow>
        try {
            val cursor: Cursor = DbQueries.query(database, query, true)
            try {
                // The first cursor pass only collects the distinct ids as map keys; the two attach
                // calls then fill the lists for those ids in bulk rather than querying once per
                // row.
                val tagsById = ArrayMap<String, ArrayList<Any?>>(0)
                val progressById = ArrayMap<String, ArrayList<Any?>>(0)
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
                // Rewinds to before the first row so the second loop reads every row again from
                // the start.
                cursor.moveToPosition(-1)

                queries.attachTags(tagsById)
                queries.attachProgress(progressById)
                arrayList = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    val isNull = cursor.isNull(0)
                    var byteArray: ByteArray? = null
                    val id: String? = if (isNull) null else cursor.getString(0)
                    val convertWorkState = StateConverter.intToState(cursor.getInt(1))
                    if (!cursor.isNull(2)) {
                        byteArray = cursor.getBlob(2)
                    }
                    val output = androidx.work.f_2.a(byteArray)
                    val runAttemptCount = cursor.getInt(3)
                    val generation = cursor.getInt(4)
                    // Ids with nothing attached still get an empty list, so every row carries
                    // non-null tags and progress.
                    val tags = tagsById[cursor.getString(0)] ?: ArrayList()
                    val progress = progressById[cursor.getString(0)] ?: ArrayList()
                    arrayList.add(
                        WorkInfoRow(
                            id,
                            convertWorkState,
                            output,
                            runAttemptCount,
                            generation,
                            tags,
                            progress
                        )
                    )
                }
                // Marked successful only after every row has been read; if a read throws,
                // endTransaction rolls back instead.
                database.setTransactionSuccessful()
            } finally {
                // Closing the cursor and releasing the query happen even when a read throws,
                // before the transaction ends.
                cursor.close()
                query.release()
            }
        } finally {
            database.endTransaction()
        }
        return WorkInfoMappers.toWorkInfos.apply(arrayList) as List<*>
    }

    override fun run() {
        when (this.kind) {
            0 -> {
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
                    needsReschedule = (this.third as SettableFuture<*>).get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                (this.first as ExecutionListener).onExecuted(this.second as WorkId?, needsReschedule)
            }

            2 -> {
                val pendingResult = this.third as BroadcastReceiver.PendingResult
                val context = this.second as Context
                val intent = this.first as Intent
                // Each missing extra defaults to false, which disables that proxy receiver.
                try {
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
                    val tag = ConstraintProxyUpdateReceiver.a
                    ComponentSwitch.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy::class.java, booleanExtra)
                    ComponentSwitch.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy::class.java, booleanExtra2)
                    ComponentSwitch.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy::class.java, booleanExtra3)
                    ComponentSwitch.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy::class.java, booleanExtra4)
                } finally {
                    // The pending result is finished in finally so the broadcast is always
                    // completed, even if toggling a component throws.
                    pendingResult.finish()
                }
            }

            3 -> {
                (this.first as WorkManagerCore).processor.startWork(
                    this.second as WorkToken?,
                    this.third as RuntimeExtras?
                )
            }

            // Failures are put into the future instead of being thrown, so whoever waits on it
            // receives the exception.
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
                val billingClient = this.first as com.android.billingclient.api.d_2
                val result = I_2.k
                billingClient.l(
                    G_2.a(
                        24,
                        4,
                        result
                    )
                )
                // The consume response is reported with the same result that was just logged,
                // together with the request's token.
                val token = (this.third as ConsumeRequest).token as String?
                ConsumeResponseHandler.onConsumeResponse(result, token)
            }

            6 -> {
                val fragment: TickerFragment = this.first as TickerFragment
                val binding = fragment.binding
                // Scrolls to the current position and then moves the shared counter one step ahead
                // for the next tick.
                val position = (this.second as Ref.IntRef).element++
                (binding.tickerList as RecyclerView).smoothScrollToPosition(position)
                val adapter = fragment.tickerAdapter()
                adapter.setItems(fragment.tickerDataList)
                fragment.tickerAdapter().notifyDataSetChanged()
                (this.third as Handler).postDelayed(this, 500)
            }

            7 -> {
                // Objects that CrashShield has already recorded as crashing are skipped, and any
                // new throwable is handed to CrashShield rather than rethrown.
                if (CrashShield.crashingObjects.contains(this)) {
                    return
                }
                try {
                    (this.first as RequestCallback).onComplete(
                        this.second as Request?,
                        this.third as FacebookException?
                    )
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(th, this)
                }
            }

            8 -> {
                if (CrashShield.crashingObjects.contains(this)) {
                    return
                }
                try {
                    Request.execute(
                        this.first as String?,
                        this.second as RequestData?,
                        this.third as RequestCallback?
                    )
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(th, this)
                }
            }

            else -> {
                // If the callable throws, its exception is dropped and a null result is delivered
                // to the handler instead.
                var call: Any? = null
                try {
                    call = (this.first as ResultCallable).call()
                } catch (e: java.lang.Exception) {
                }

                val delivery = com.github.barteksc.pdfviewer.l_2(10, this.second as ResultHandler?, call, false)
                (this.third as Handler).post(delivery)
            }
        }
    }
}
