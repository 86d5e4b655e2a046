package us.zoom.proguard

import java.io.File

/**
 * Each process's CPU usage, in percent of all CPU time, between its last two samples: [update] reads
 * the processes' and the whole system's jiffies from /proc.
 */
class CpuUsageTracker private constructor() {
    private class Sample(val process: Long, val total: Long)

    private val last = HashMap<Int, Sample>()
    private val usage = HashMap<Int, Double>()

    private fun totalJiffies(): Long? =
        try {
            /**
             * The first line is the summed cpu row; without its label, its fields add up to the
             * total jiffies.
             */
            File("/proc/stat").useLines { lines ->
                lines.first().trim().split(Regex("\\s+")).drop(1).sumOf { it.toLong() }
            }
        } catch (e: Exception) {
            null
        }

    private fun processJiffies(pid: Int): Long? =
        try {
            // The fields after the command name, which may hold spaces: utime and stime are the 14th and 15th.
            val stat = File("/proc/$pid/stat").readText()
            // Skipping ") " leaves the state as field 0, so utime and stime are indexes 11 and 12.
            val fields = stat.substring(stat.lastIndexOf(')') + 2).split(' ')
            fields[11].toLong() + fields[12].toLong()
        } catch (e: Exception) {
            null
        }

    @Synchronized
    fun update(pids: IntArray) {
        val total = totalJiffies() ?: return
        for (pid in pids) {
            val process = processJiffies(pid) ?: continue
            // A pid's first sample is only recorded; usage needs two.
            val previous = last.put(pid, Sample(process, total)) ?: continue
            val elapsed = total - previous.total
            // For example, 30 process jiffies over 600 total gives 5.0. A zero or backward elapsed
            // keeps the last value.
            if (elapsed > 0) usage[pid] = (process - previous.process) * 100.0 / elapsed
        }
    }

    @Synchronized
    fun getCpuUsage(pid: Int): Double = usage[pid] ?: 0.0

    companion object {
        private val instance = CpuUsageTracker()

        @JvmStatic
        fun getInstance(): CpuUsageTracker = instance
    }
}
