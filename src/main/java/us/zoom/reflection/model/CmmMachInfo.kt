package us.zoom.reflection.model

import android.os.Debug

/** The process's last memory sample: its total PSS and the summary stats of [Debug.MemoryInfo], in kB. */
class CmmMachInfo private constructor() {
    private var stats: Map<String, String> = emptyMap()

    var totalPss: Long = 0
        private set

    /**
     * A missing or non-numeric stat reads as 0.
     */
    private fun stat(name: String): Long = stats[name]?.toLongOrNull() ?: 0

    /**
     * Overwrites the one shared instance in place and returns it, so every holder sees the newest
     * sample.
     */
    fun build(memInfo: Debug.MemoryInfo): CmmMachInfo {
        totalPss = memInfo.totalPss.toLong()
        stats = memInfo.memoryStats
        return this
    }

    fun getSummaryCode(): Long = stat("summary.code")

    /**
     * One "key=value" line per summary stat, e.g. "summary.code=1024\n".
     */
    override fun toString(): String =
        stats.filterKeys { it.startsWith("summary.") }.entries.joinToString("") { "${it.key}=${it.value}\n" }

    companion object {
        private val instance = CmmMachInfo()

        @JvmStatic
        fun getInstance(): CmmMachInfo = instance
    }
}
