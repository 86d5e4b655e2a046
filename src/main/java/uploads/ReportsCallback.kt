package uploads

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentUtility
import reports.TimestampedRecord

/** The answer to an upload of the SDK's reports (kind 1: error reports): sent reports' files are deleted. */
class ReportsCallback(private val kind: Int, private val reports: List<TimestampedRecord>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        // Only a kind 1 upload with no error and "success": true deletes files; otherwise every
        // file stays. Reports without a file name are skipped.
        if (kind == 1 && response.error == null && response.getJSONObject()?.optBoolean("success") == true) {
            reports.forEach { report -> report.fileName?.let { InstrumentUtility.deleteFile(it) } }
        }
    }
}
