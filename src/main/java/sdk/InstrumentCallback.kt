package sdk

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentUtility

/** The answer to a sent instrument report (kind 1): the report's file goes once the server took it. */
class InstrumentCallback(private val report: W4.b_2, @JvmField val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        // Deletes only on an error-free reply whose success is true; otherwise the file is kept.
        if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
            InstrumentUtility.deleteFile(report.a)
        }
    }
}
