/*
 * Packs an owner and up to two arguments with a type selector so one class can serve transport,
 * lookup-result, analytics, Tasks continuation, fragment transaction and context-menu callbacks.
 * What owner, arg1 and arg2 hold depends on which method runs and, for then and
 * onContextMenuClick, on type. The five-argument constructor also keeps load event info and a
 * canceled flag that only invoke reads. Lookup results are posted to the worker's Handler, so
 * listeners run on that handler's thread rather than the caller's.
 */
package app.task

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment as D_2
import app.runtime.TransportScheduling
import callback.ResultListener
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.belrozo.videobox.fragment.tablet.TabletBaseFragment
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.view.sip.efax.PBXFaxHistoryFragment
import com.belrozo.videobox.view.sip.history.PhonePBXHistoryNewFragment
import dispatch.ItemCallbackRunnable
import entity.ResultEntry
import runnables.CallbackRunnable
import status.StatusType
import us.zoom.proguard.MenuClickListener
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.TransactionRunner
import us.zoom.proguard.h60
import us.zoom.proguard.nb3
import us.zoom.proguard.nn
import us.zoom.proguard.r02
import us.zoom.proguard.xm1
import us.zoom.proguard.y5_2
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.viewmodel.ZappCallBackViewModel
import us.zoom.zapp.viewmodel.ZappUIViewModel
import us.zoom.zimmsg.chats.ZmVideoAppContextMenuFragment
import us.zoom.zimmsg.draft.MMDraftsFragment
import us.zoom.zimmsg.draft.MMDraftsScheduleFragment
import us.zoom.zimmsg.reminder.MMRemindersFragment
import us.zoom.zmsg.fragment.comm.ContextMenuAdapter
import us.zoom.zmsg.fragment.comm.MMCommMsgListContextMenuHandler
import us.zoom.zmsg.view.mm.MMMessageItem as e_2
import worker.LookupWorker
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/**
 * Callback holding up to three values; [type] picks the branch where a method
 * serves more than one call site.
 */
class TaskDelegate : SynchronizationGuard.CriticalSection<Any?>, ResultListener, ListenerSet.Event<Any?>,
    Continuation<Any?, Any?>, TransactionRunner.Action, h60, MenuClickListener {
    /**
     * In then only 4 has its own case. In onContextMenuClick, 7, 8 and 10 to 13 do. Every other
     * value takes the else branch.
     */
    @JvmField
    val type: Int
    /**
     * Together with arg1 and arg2 this holds whatever the chosen branch casts it to; a mismatched
     * type throws ClassCastException at the cast.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val arg1: Any?
    @JvmField
    val arg2: Any?
    private var loadEventInfo: LoadEventInfo? = null
    /**
     * Set only by the analytics constructor. With the four-value constructor loadEventInfo stays
     * null, so invoke must be used only with the analytics form.
     */
    private var wasCanceled = false

    constructor(owner: Any?, arg1: Any?, arg2: Any?, type: Int) {
        this.type = type
        this.owner = owner
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Analytics load-error form: the type is always 2.
     */
    constructor(
        eventTime: AnalyticsListener.EventTime?,
        loadEventInfo: LoadEventInfo?,
        mediaLoadData: MediaLoadData?,
        iOException: IOException?,
        z: Boolean
    ) {
        type = 2
        // EventTime goes to owner, media data to arg1 and the exception to arg2, the same slots
        // invoke reads back.
        this.owner = eventTime
        this.arg1 = mediaLoadData
        this.arg2 = iOException
        this.loadEventInfo = loadEventInfo
        this.wasCanceled = z
    }

    /**
     * Forwards owner, arg1, the view model in arg2 and the given string to
     * ZappCallBackViewModel.b.
     */
    override fun a(s: String?) {
        val model = arg2 as ZappUIViewModel?
        ZappCallBackViewModel.b(owner as nb3?, arg1 as ZappAppInst?, model, s)
    }

    /**
     * An empty list posts a CallbackRunnable with 3 to the arg1 listener. Otherwise only the first
     * entry is looked at: a status other than NONE goes to the arg1 listener with 0, and NONE goes
     * to the arg2 listener with 1.
     */
    override fun onResult(result: Any?) {
        val list = result as List<*>
        val empty = list.isEmpty()
        val listener = arg1 as ResultListener?
        val worker = owner as LookupWorker
        if (!empty) {
            val item = list.first() as ResultEntry
            if (item.status != StatusType.NONE) {
                (worker.handler as Handler).post(ItemCallbackRunnable(listener, item, 0))
                return
            }
            (worker.handler as Handler).post(ItemCallbackRunnable(arg2 as ResultListener?, item, 1))
            return
        }
        (worker.handler as Handler).post(CallbackRunnable(listener, 3))
    }

    /**
     * Persists the event for its context and then schedules that context with 1. Because the store
     * is written before scheduling, a scheduled run can already find the event. Returns null.
     */
    override fun execute(): Any? {
        val scheduler = owner as TransportScheduling
        val d = scheduler.store
        val internal = arg2 as EventInternal
        val context = arg1 as TransportContext
        d.persist(context, internal)
        scheduler.scheduler.schedule(context, 1)
        return null
    }

    /**
     * Replays the stored load error to each analytics listener with the values from the analytics
     * constructor.
     */
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).onLoadError(
            owner as AnalyticsListener.EventTime,
            loadEventInfo!!,
            arg1 as MediaLoadData,
            arg2 as IOException,
            wasCanceled
        )
    }

    /**
     * Sends a context-menu click with its view and position to the screen chosen by type: 7 fax
     * history, 8 phone history, 10 video app menu, 11 drafts, 12 scheduled drafts, 13 reminders,
     * and any other value the message list handler.
     */
    override fun onContextMenuClick(v: View?, position: Int) {
        when (type) {
            7 -> {
                val fragment = arg1 as PBXFaxHistoryFragment?
                val item = arg2 as xm1?
                PBXFaxHistoryFragment.u5(owner as com.belrozo.videobox.view.sip.g_2?, fragment, item, v, position)
            }
            8 -> {
                val fragment = arg1 as PhonePBXHistoryNewFragment?
                val item = arg2 as nn?
                PhonePBXHistoryNewFragment.u5(owner as PhonePBXHistoryNewFragment.t?, fragment, item, v, position)
            }
            10 -> {
                val app = arg1 as y5_2?
                val context = arg2 as Context?
                ZmVideoAppContextMenuFragment.s5(owner as ZmVideoAppContextMenuFragment?, app, context, v, position)
            }
            11 -> {
                val fragment = arg2 as MMDraftsFragment?
                MMDraftsFragment.y5(owner as r02?, arg1 as ZMsgProtos.DraftItemInfo?, fragment, v, position)
            }
            12 -> {
                val fragment = arg2 as MMDraftsScheduleFragment?
                MMDraftsScheduleFragment.x5(owner as r02?, arg1 as ZMsgProtos.DraftItemInfo?, fragment, v, position)
            }
            13 -> {
                val fragment = arg1 as MMRemindersFragment?
                val message = arg2 as e_2?
                MMRemindersFragment.B5(owner as MMRemindersFragment.i?, fragment, message, v, position)
            }
            else -> {
                val handler = arg1 as MMCommMsgListContextMenuHandler?
                val message = arg2 as e_2?
                // The message's menu: the picked entry goes to the handler with the message.
                val item = (owner as ContextMenuAdapter?)?.getItem(position)
                // A missing adapter item, a null message or a null handler makes the click do
                // nothing.
                if (item != null && message != null) handler?.handleMenuItemClick(item, message)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        when (type) {
            // Resolves to false without activating when arg1's task failed or has no result.
            4 -> {
                val config = owner as FirebaseRemoteConfig
                val task1 = arg1 as Task<*>
                val task2: Task<*>
                if (task1.isSuccessful && task1.result != null) {
                    val result = task1.result as ConfigContainer
                    val task3 = arg2 as Task<*>
                    if (task3.isSuccessful) {
                        val result1 = task3.result as ConfigContainer?
                        if (result1 != null && result.c.equals(result1.c)) {
                            return Tasks.forResult(false)
                        }
                    }
                    val d = config.d
                    // Otherwise a callable and then a success task run on d's executor, and the
                    // final continuation runs on config.b and produces the task's value.
                    val callable = com.google.firebase.remoteconfig.a(1, d, result)
                    val executor = d.a
                    val task4 = Tasks.call(executor, callable)
                        .onSuccessTask(executor, com.google.android.exoplayer2.analytics.k_2(5, d, result))
                    val continuation = com.google.firebase.remoteconfig.b_2(config)
                    task2 = task4.continueWith(config.b, continuation)
                } else {
                    task2 = Tasks.forResult(false)
                }
                return task2
            }
            else -> {
                val client = owner as ConfigRealtimeHttpClient
                val task1 = arg1 as Task<*>
                val task2: Task<*>
                // Any failure of the token task (arg1) or the ID task (arg2) returns a failed task
                // that wraps the original exception, checking the token first.
                if (!task1.isSuccessful) {
                    task2 = Tasks.forException<Any>(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            task1.exception
                        )
                    )
                } else {
                    val task3 = arg2 as Task<*>
                    if (!task3.isSuccessful) {
                        task2 = Tasks.forException<Any>(
                            FirebaseRemoteConfigClientException(
                                "Firebase Installations failed to get installation ID for config update listener connection.",
                                task3.exception
                            )
                        )
                    } else {
                        var url: URL? = null
                        val connection: HttpURLConnection
                        try {
                            try {
                                // The URL comes from client.c applied to client.l.
                                url = URL(client.c(client.l))
                            } catch (e: MalformedURLException) {
                                // a malformed URL leaves url null
                            }
                            connection = url!!.openConnection() as HttpURLConnection
                            val s = (task1.result as InstallationTokenResult).a()
                            // Hands the connection, the installation ID from arg2's task and the
                            // token string to client.j before the connection is returned.
                            client.j(connection, task3.result as String?, s)
                        } catch (e: IOException) {
                            // An IOException from opening or preparing the connection becomes a
                            // failed task instead of being thrown.
                            return Tasks.forException<Any>(
                                FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e)
                            )
                        }
                        task2 = Tasks.forResult(connection)
                    }
                }
                return task2
            }
        }
    }

    override fun run(wj: SafeTransaction?) {
        // Forwards owner, arg1 as a Fragment, arg2 as a String and the transaction to
        // TabletBaseFragment.s5.
        TabletBaseFragment.s5(owner as TabletBaseFragment?, arg1 as D_2?, arg2 as String?, wj)
    }
}
