package filters

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

/** Picks the SDK's report files by kind: 2 the error reports. */
class NameFilter(private val kind: Int) : FilenameFilter {
    /**
     * Any kind but 2 rejects every name; dir is ignored. The prefix then 42.json passes.
     */
    override fun accept(dir: File?, name: String): Boolean =
        kind == 2 && name.matches(Regex("^" + InstrumentUtility.ERROR_REPORT_PREFIX + "[0-9]+\\.json$"))
}
