package crash

import app.util.helpers.HelperUtils
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONArray
import org.json.JSONObject

/**
 * The uncaught exception handler that CommonHelpers installs once: an exception from the SDK's code
 * is saved as a crash report; every exception then goes on to the handler that was there before.
 */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (InstrumentUtility.isSDKRelatedException(throwable)) {
            HelperUtils.createCrashReport(throwable, W4.a.CrashReport).save()
        }
        // The exception is always passed on, even when a report was saved, so the previous handler
        // still sees every exception.
        previous?.uncaughtException(thread, throwable)
    }

    companion object {
        @JvmField
        var instance: CrashHandler? = null

        /** Sends the saved crash reports in one request and deletes them once the server took them. */
        @JvmStatic
        fun sendReports() {
            val reports = InstrumentUtility.listExceptionReportFiles()
                .map { HelperUtils.buildLogInfo(it) }.filter { it.isValid() }
            // With nothing valid to send, no request is made.
            if (reports.isEmpty()) return
            val array = JSONArray()
            for (report in reports) array.put(JSONObject(report.toString()))
            InstrumentUtility.sendReports("crash_reports", array) { response ->
                if (response.jsonObject?.optBoolean("success") == true) {
                    // Files are deleted only when the answer reports success. Otherwise they stay
                    // for the next send.
                    for (report in reports) InstrumentUtility.deleteFile(report.a)
                }
            }
        }
    }
}
