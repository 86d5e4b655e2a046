/*
 * Holds four untyped slots plus an integer variant tag, and each constructor fills the slots with
 * a different set of objects for one job. The jobs are a view binding root, course-expiry alarm
 * scheduling backed by SharedPreferences, Room reads and writes of SystemIdInfo rows, a channel
 * that is sent to and then drained, four constraint trackers, and four colour extras. Each method
 * casts the slots to the types its job expects, so it works only on an instance built by the
 * matching constructor or factory; any other instance fails with a ClassCastException. The expiry
 * path runs from scheduleExpiryNotifications through scheduleAlarm and keeps two JSON lists in
 * preferences: alarm request codes, and scheduled expiry entries.
 */
package app.dispatch2

import app.billing.ui.CourseExpiryNotificationListToken
import app.billing.ui.FunctionPredicate
import app.billing.ui.StringListToken
import app.billing.ui.UiCallback
import app.binding.CompletionCallback
import app.binding.DispatchingLambda
import app.views.ViewLookup
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.ArrayMap
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import com.tornevo.core.model.CourseExpiryNotificationModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver
import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import logging.Toda
import notifications.NotificationHelper
import request.ComposeStateFactory
import store.DrainTask
import store.MessageConsumer
import store.StoreMessage
import androidx.viewbinding.ViewBinding
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ClosedSendChannelException
import androidx.work.impl.model.SystemIdInfo

/**
 * The meaning of source, store, payload and extra depends on which constructor built the instance,
 * and variant records which one it was.
 */
class DialogBinding(
    val source: Any?,
    val store: Any?,
    val payload: Any?,
    val extra: Any?,
    val variant: Int,
) : ViewBinding {

    /** The create-test time dialog's minutes field (FragmentCreateTestQuestion's binding). */
    val timeInput: Any?
        get() = store

    /**
     * Fills every slot with an empty collection and tags the instance 15.
     */
    constructor() : this(SimpleArrayMap<Any, Any>(0), SparseArray<Any>(), LongSparseArray<Any>(), SimpleArrayMap<Any, Any>(0), 15)

    /**
     * In the expiry role, store holds the preferences, payload is the key under which request
     * codes are saved, and extra is the time of day used for the expiry-day alarm.
     */
    constructor(application: Application) : this(
        application,
        application.getSharedPreferences("padhle", 0),
        "COURSE_EXPIRY_REQUEST_CODES",
        "12:00:00",
        13
    )

    /**
     * store is the ContentBinding that insertSystemIdInfo writes through, and source is the
     * database whose transaction wraps that write.
     */
    constructor(impl: WorkDatabase_Impl) : this(
        impl,
        ContentBinding(impl, 4),
        ComposeStateFactory(impl, 3),
        ComposeStateFactory(impl, 4),
        0
    )

    /**
     * With a channel of capacity Int.MAX_VALUE, trySend never reports a full buffer, and the
     * AtomicInteger counts pending sends for sendAndDrain.
     */
    constructor(scope: CoroutineScope, onComplete: CompletionCallback, consumer: MessageConsumer) : this(
        scope,
        consumer,
        Channel<StoreMessage>(Int.MAX_VALUE),
        AtomicInteger(0),
        12
    ) {
        // If the scope has no Job, no completion hook is registered; otherwise onComplete is
        // reached through DispatchingLambda together with this instance when the job ends.
        val job = scope.coroutineContext[Job]
        job?.invokeOnCompletion(DispatchingLambda(13, onComplete, this)::invoke)
    }

    /**
     * All four trackers share the application context and the executor, and the instance is tagged
     * 14.
     */
    constructor(context: Context, taskExecutor: TaskExecutor) : this(
        BatteryChargingTracker(context.applicationContext, taskExecutor),
        BatteryNotLowTracker(context.applicationContext, taskExecutor),
        NetworkStateTracker(context.applicationContext, taskExecutor),
        StorageNotLowTracker(context.applicationContext, taskExecutor),
        14
    )

    /**
     * Every branch casts source, and only the expected type differs: CardView for 3,
     * ConstraintLayout for 5, LinearLayout for 2 and 6, RelativeLayout otherwise. bind produces
     * variant 10 with a RelativeLayout.
     */
    override fun getRoot(): View = when (variant) {
        1 -> source as RelativeLayout
        2 -> source as LinearLayout
        3 -> source as CardView
        4 -> source as RelativeLayout
        5 -> source as ConstraintLayout
        6 -> source as LinearLayout
        7 -> source as RelativeLayout
        8 -> source as RelativeLayout
        9 -> source as RelativeLayout
        10 -> source as RelativeLayout
        else -> source as RelativeLayout
    }

    /**
     * Below API 26 this does nothing at all. Otherwise it creates the channel, saves a request
     * code, and sets an exact wake-up alarm for notifyWhen whose broadcast carries the model.
     */
    fun scheduleAlarm(courseExpiryNotification: CourseExpiryNotificationModel) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationHelper.notificationChannelId()
            val channel: NotificationChannel = NotificationHelper.getChannel()
            val application = source as Application
            (application.getSystemService("notification") as NotificationManager)
                .createNotificationChannel(channel)
            val intent = Intent(application, CourseExpiryNotificationReceiver::class.java)
            intent.putExtra("course", courseExpiryNotification)
            // The code is id, folder and the current millis truncated to Int (only the low 32 bits
            // are kept). For example, id "42", folder "7" and millis 4294967396 give "42_7_100".
            // Recovering the number by splitting on "_" relies on id and folder containing no
            // underscore.
            val str =
                (courseExpiryNotification.courseModel.id + "_"
                        + courseExpiryNotification.courseModel.folderWiseCourse + "_"
                        + System.currentTimeMillis().toInt())

            //Save Request Code in SharedPreferences
            val requestCodes = this.scheduledRequestCodes
            // This is a read-modify-write of the whole list, and apply() saves it asynchronously.
            requestCodes.add(str)
            (store as SharedPreferences).edit()
                .putString(
                    payload as String,
                    Gson().toJson(requestCodes)
                )
                .apply()
            // The cancel step in scheduleExpiryNotifications rebuilds a PendingIntent with the
            // same request code and receiver class, which is how it matches this alarm.
            val broadcast = PendingIntent.getBroadcast(
                application,
                str.split("_")[2].toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val alarmManager = application.getSystemService("alarm") as AlarmManager
            try {
                // RTC_WAKEUP fires at wall-clock time even in doze. Any exception is swallowed,
                // and the request code saved above stays in the list.
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, courseExpiryNotification.notifyWhen,
                    broadcast
                )
                courseExpiryNotification.courseModel.courseName
                DateFormat.format(
                    "dd/MM/yyyy hh:mm:ss", courseExpiryNotification.notifyWhen
                ).toString()
                Toda.dispatchAll()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Each read parses the stored JSON again, so callers get a fresh list that must be written
     * back to persist changes. A missing key yields an empty list through the "[]" default.
     */
    val scheduledRequestCodes: MutableList<String>
        get() {
            val type: Type = app.billing.ui.StringListToken().getType()
            val json: String? =
                (store as SharedPreferences).getString(payload as String, "[]")
            return Gson().fromJson<MutableList<String>>(json, type)
        }

    /**
     * Expiry entries live under their own fixed key, separate from the request-code key held in
     * payload.
     */
    fun getScheduledExpiries(): MutableList<CourseExpiryNotificationModel> {
        val type: Type =
            app.billing.ui.CourseExpiryNotificationListToken().getType()
        val string =
            (store as SharedPreferences).getString("SCHEDULED_COURSE_EXPIRIES", "[]")
        return Gson().fromJson<MutableList<CourseExpiryNotificationModel>>(string, type)
    }

    /**
     * Returns the row for this id and generation, or null when no row exists.
     */
    fun getSystemIdInfo(id: app.dispatch2.WorkGenerationalId): SystemIdInfo? {
        var systemIdInfo: SystemIdInfo? = null
        // The query comes from Room's pool, and both exit paths below must release it.
        val acquire: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?",
            2
        )
        val workSpecId: String = id.workSpecId
        if (workSpecId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, workSpecId)
        }
        acquire.bindLong(2, id.generation.toLong())
        val `__db`: RoomDatabase = source as WorkDatabase_Impl
        `__db`.assertNotSuspendingTransaction()
        // The cursor is used directly rather than copied, with no cancellation signal.
        val query: Cursor = roomQuery(`__db`, acquire, false, null)
        try {
            val columnIndexOrThrow = getColumnIndexOrThrow(query, "work_spec_id")
            val columnIndexOrThrow2 = getColumnIndexOrThrow(query, "generation")
            val columnIndexOrThrow3 = getColumnIndexOrThrow(query, "system_id")
            // Only the first row is read; an empty result leaves systemIdInfo null.
            if (query.moveToFirst()) {
                var string: String? = null
                if (!query.isNull(columnIndexOrThrow)) {
                    string = query.getString(columnIndexOrThrow)
                }
                systemIdInfo = SystemIdInfo(
                    string!!,
                    query.getInt(columnIndexOrThrow2),
                    query.getInt(columnIndexOrThrow3)
                )
            }
            // The cursor is closed and the query released before returning; the catch branch does
            // the same and then rethrows.
            query.close()
            acquire.release()
            return systemIdInfo
        } catch (th: Throwable) {
            query.close()
            acquire.release()
            throw th
        }
    }

    /**
     * The first pass schedules courses that have no stored entry or whose folder changed. The
     * second pass cancels and reschedules courses whose stored expiry date differs from the
     * current one for the same folder.
     */
    fun scheduleExpiryNotifications(myCourses: MutableList<CourseModel>) {
        if (AppUtils.isEmptyList(myCourses)) {
            return
        }

        Toda.dispatchAll()

        val filteredCourses = ArrayList<CourseModel>()
        for (course in myCourses) {
            // A course qualifies only with a non-empty expiry date other than "0000-00-00" and a
            // price that is none of "-1", "0" and "-3".
            if (!AppUtils.isEmptyText(course.expiryDate)
                && course.expiryDate != "0000-00-00"
                && course.price != "-1"
                && course.price != "0"
                && course.price != "-3"
            ) {
                filteredCourses.add(course)
            }
        }

        val coursesNeedingSchedule = ArrayList<CourseModel>()
        val scheduledExpiries = getScheduledExpiries()

        if (!AppUtils.isEmptyList(scheduledExpiries)) {
            // Each course has several stored entries, so later entries for the same id overwrite
            // earlier ones in the map.
            val scheduledMap = ArrayMap<String, String?>()
            for (exp in scheduledExpiries) {
                scheduledMap[exp.courseModel.id] = exp.courseModel.folderWiseCourse
            }

            // For example, if stored id "5" has folder "A", a course with id "5" and folder "B" is
            // scheduled again, while folder "A" is skipped here even if its date changed; the
            // second pass handles that case.
            for (course in filteredCourses) {
                if (scheduledMap.containsKey(course.id)) {
                    if (scheduledMap[course.id] != course.folderWiseCourse) {
                        coursesNeedingSchedule.add(course)
                    }
                } else {
                    coursesNeedingSchedule.add(course)
                }
            }
        } else {
            coursesNeedingSchedule.addAll(filteredCourses)
        }

        coursesNeedingSchedule.size.toString()
        Toda.dispatchAll()

        if (!AppUtils.isEmptyList(coursesNeedingSchedule)) {
            val expiriesToSave = ArrayList<CourseExpiryNotificationModel>()
            for (course in coursesNeedingSchedule) {
                // The expiry date is combined with the time of day from extra and a fixed +05:30
                // offset; endMillis is 23:59:59 on the same day.
                val startMillis = AppUtils.parseMillis(
                    course.expiryDate + " " + extra as String + " +05:30",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                )
                val endMillis = AppUtils.parseMillis(
                    course.expiryDate + " 23:59:59 +05:30",
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                )
                // Each course yields three entries, at the start time and at one and two days
                // before it, all sharing the same endMillis.
                expiriesToSave.add(CourseExpiryNotificationModel(course, startMillis, endMillis))
                for (dayBefore in previousDaysMillis(startMillis)) {
                    expiriesToSave.add(CourseExpiryNotificationModel(course, dayBefore.toLong(), endMillis))
                }
            }

            if (!AppUtils.isEmptyList(expiriesToSave)) {
                for (exp in expiriesToSave) {
                    scheduleAlarm(exp)
                }
                // New entries are appended, so earlier entries for the same course remain in the
                // stored list.
                val allScheduledExpiries = getScheduledExpiries()
                allScheduledExpiries.addAll(expiriesToSave)
                (store as SharedPreferences).edit()
                    .putString("SCHEDULED_COURSE_EXPIRIES", Gson().toJson(allScheduledExpiries))
                    .apply()
            }
        }

        // This reads the list again so that the entries saved just above are included.
        val scheduledExpiriesToCheck = getScheduledExpiries()
        if (AppUtils.isEmptyList(scheduledExpiriesToCheck)) {
            return
        }

        Toda.dispatchAll()

        // Values are "folder,expiryDate", and the last stored entry per id wins. The split below
        // assumes the folder contains no comma.
        val currentExpiryMap = ArrayMap<String, String>()
        for (exp in scheduledExpiriesToCheck) {
            currentExpiryMap[exp.courseModel.id] = exp.courseModel.folderWiseCourse + "," + exp.courseModel.expiryDate
        }

        for (course in filteredCourses) {
            val scheduledData = currentExpiryMap[course.id]
            if (scheduledData != null) {
                val dataParts = scheduledData.split(",")
                // Rescheduling happens only when the folder matches and the date differs, for
                // example stored "A,d1" against a course with folder "A" and expiry d2.
                if (dataParts[0] == course.folderWiseCourse && dataParts[1] != course.expiryDate) {
                    course.courseName
                    val previousExpiry = dataParts[1]
                    course.expiryDate
                    Objects.toString(previousExpiry)
                    Toda.dispatchAll()

                    val courseId = course.id
                    val courseFolder = course.folderWiseCourse

                    val application = source as Application
                    val intent = Intent(application, CourseExpiryNotificationReceiver::class.java)
                    val alarmManager = application.getSystemService("alarm") as AlarmManager
                    val storedRequestCodes = this.scheduledRequestCodes

                    // Cleanup runs only when request codes are stored, but the rescheduling below
                    // runs either way.
                    if (!AppUtils.isEmptyList(storedRequestCodes)) {
                        val codesToRemove = ArrayList<Int>()
                        for (code in storedRequestCodes) {
                            // Codes without "_" are skipped; the others are split into id, folder
                            // and numeric request code.
                            if (code.contains("_", false)) {
                                val parts = code.split("_")
                                val storedId = parts[0]
                                val storedFolder = parts[1]
                                val storedCode = parts[2].toInt()
                                if (storedId == courseId && storedFolder == courseFolder) {
                                    codesToRemove.add(storedCode)
                                }
                            }
                        }

                        codesToRemove.toString()
                        Toda.dispatchAll()

                        for (code in codesToRemove) {
                            Toda.dispatchAll()
                            // The full code string is rebuilt to remove it from the list.
                            // Cancelling needs the same request code and receiver intent that
                            // scheduleAlarm used.
                            storedRequestCodes.remove(courseId + "_" + courseFolder + "_" + code)
                            alarmManager.cancel(
                                PendingIntent.getBroadcast(application, code, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                            )
                        }

                        (store as SharedPreferences).edit()
                            .putString(payload as String, Gson().toJson(storedRequestCodes))
                            .apply()

                        // This drops stored expiry entries matched by the predicate built from
                        // courseId and courseFolder, and the result is written back below.
                        val currentScheduledExpiries = getScheduledExpiries()
                        currentScheduledExpiries.removeIf(
                            FunctionPredicate(
                                UiCallback(
                                    0,
                                    courseId, courseFolder
                                ), 1
                            )
                        )
                        Toda.dispatchAll()

                        (store as SharedPreferences).edit()
                            .putString("SCHEDULED_COURSE_EXPIRIES", Gson().toJson(currentScheduledExpiries))
                            .apply()
                    }

                    // Schedule updated expiry notifications
                    val updatedExpiries = ArrayList<CourseExpiryNotificationModel>()
                    // The timing matches the first pass: the start time from extra at +05:30, then
                    // two earlier days.
                    val startMillis = AppUtils.parseMillis(
                        course.expiryDate + " " + extra as String + " +05:30",
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                    )
                    val endMillis = AppUtils.parseMillis(
                        course.expiryDate + " 23:59:59 +05:30",
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
                    )
                    updatedExpiries.add(CourseExpiryNotificationModel(course, startMillis, endMillis))
                    for (dayBefore in previousDaysMillis(startMillis)) {
                        updatedExpiries.add(CourseExpiryNotificationModel(course, dayBefore.toLong(), endMillis))
                    }

                    if (!AppUtils.isEmptyList(updatedExpiries)) {
                        for (exp in updatedExpiries) {
                            scheduleAlarm(exp)
                        }
                        // The list is read again because the cleanup above may have rewritten it.
                        val finalScheduledList = getScheduledExpiries()
                        finalScheduledList.addAll(updatedExpiries)
                        (store as SharedPreferences).edit()
                            .putString("SCHEDULED_COURSE_EXPIRIES", Gson().toJson(finalScheduledList))
                            .apply()
                    }
                }
            }
        }
    }

    /**
     * If the insert throws, endTransaction runs without setTransactionSuccessful having been
     * called, so the write is rolled back.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        val `__db`: RoomDatabase = source as WorkDatabase_Impl
        `__db`.assertNotSuspendingTransaction()
        `__db`.beginTransaction()
        try {
            (store as ContentBinding).insert(systemIdInfo)
            `__db`.setTransactionSuccessful()
        } finally {
            `__db`.endTransaction()
        }
    }

    /**
     * A closed channel rethrows its close cause, or a ClosedSendChannelException if it was closed
     * normally; any other failure becomes an IllegalStateException.
     */
    fun sendAndDrain(request: StoreMessage) {
        val receive = (payload as Channel<StoreMessage>).trySend(request)
        if (receive.isClosed) {
            throw receive.exceptionOrNull()
                ?: ClosedSendChannelException("Channel was closed normally")
        }
        if (receive.isFailure) {
            throw IllegalStateException("Check failed.")
        }
        // Only the call that moves the counter up from 0 launches a DrainTask in the scope; while
        // the counter is nonzero, later sends only enqueue.
        if ((extra as AtomicInteger).getAndIncrement() == 0) {
            val task = DrainTask(this, null)
            (source as CoroutineScope).launch(block = task)
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): DialogBinding {
            var i2 = 2131363179
            val viewFindChildById2 = ViewLookup.findChildViewById(2131363179, view)
            if (viewFindChildById2 != null) {
                i2 = 2131366178
                val recyclerView = ViewLookup.findChildViewById(
                    2131366178,
                    view
                ) as RecyclerView?
                if (recyclerView != null) {
                    i2 = 2131366954
                    val textView2 = ViewLookup.findChildViewById(
                        2131366954,
                        view
                    ) as TextView?
                    if (textView2 != null) {
                        return DialogBinding(
                            view as RelativeLayout,
                            viewFindChildById2,
                            recyclerView,
                            textView2,
                            10
                        )
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.getResources().getResourceName(i2)
                )
            )
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle?): DialogBinding {
            var bundle = bundle
            // A null bundle is treated as empty, so every colour slot becomes null.
            bundle = bundle ?: Bundle(0)
            // A missing key gives null, but a value that is not an Int makes the cast throw.
            val obj = bundle.get("android.support.customtabs.extra.TOOLBAR_COLOR") as Int?
            val obj2 =
                bundle.get("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR") as Int?
            val obj3 =
                bundle.get("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR") as Int?
            val obj4 =
                bundle.get("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR") as Int?
            return DialogBinding(obj, obj2, obj3, obj4, 16)
        }

        /**
         * Returns exactly two times, one and two calendar days before the target in the default
         * time zone.
         */
        @JvmStatic
        fun previousDaysMillis(targetTimeInMillis: Long): ArrayList<Long> {
            val daysBefore = ArrayList<Long>()
            val cal = Calendar.getInstance()
            cal.timeInMillis = targetTimeInMillis

            for (i in 1..2) {
                // Subtracting from DAY_OF_MONTH rolls over month boundaries. Noon on the 1st gives
                // noon on the last two days of the previous month, keeping wall-clock time across
                // DST changes.
                cal.add(Calendar.DAY_OF_MONTH, -1)
                daysBefore.add(cal.timeInMillis)
            }

            return daysBefore
        }
    }
}
