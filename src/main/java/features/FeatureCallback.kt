package features

import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.q_2

/** An SDK feature's answer; kind 15 turns error reports on when the feature is enabled. */
class FeatureCallback(@JvmField val kind: Int) : q_2 {
    override fun m(enabled: Boolean) {
        // Any other kind, or a disabled feature, does nothing.
        if (kind == 15 && enabled) ErrorReportHandler.enable()
    }
}
