package us.zoom.libtools.utils

import android.content.Context
import android.content.res.Configuration
import java.io.File

/**
 * The device's CPU frequencies and memory size, read from /sys and /proc (0 where they can't be read), and
 * its screen's orientation and height.
 */
object ZmDeviceUtils {
    private const val CPU_DIR = "/sys/devices/system/cpu"

    /**
     * A missing, unreadable or non-numeric file reads as 0.
     */
    private fun readLong(path: String): Long =
        try {
            File(path).readText().trim().toLong()
        } catch (e: Exception) {
            0L
        }

    /**
     * Matches only cpu0, cpu1 and so on, not entries such as cpufreq or cpuidle. An unlistable
     * directory gives 0.
     */
    private fun cpuCount(): Int =
        File(CPU_DIR).listFiles { f -> f.name.matches(Regex("cpu\\d+")) }?.size ?: 0

    /** The frequency in kHz of core [cpuIndex]: [type] 0 its maximum, 1 its minimum, else its current one. */
    @JvmStatic
    fun getCPUKernelFrequency(cpuIndex: Int, type: Int): Int {
        val name = when (type) {
            0 -> "cpuinfo_max_freq"
            1 -> "cpuinfo_min_freq"
            else -> "scaling_cur_freq"
        }
        return readLong("$CPU_DIR/cpu$cpuIndex/cpufreq/$name").toInt()
    }

    /** The mean current frequency in kHz over all cores. */
    @JvmStatic
    fun getCpuFreqAvg(): Long {
        val count = cpuCount()
        // No cores found gives 0 rather than a division by zero.
        if (count == 0) return 0
        // Cores that read 0 still count in the divisor. For example, 1800000, 1200000 and 0 kHz
        // average to 1000000.
        return (0 until count).sumOf { getCPUKernelFrequency(it, 2).toLong() } / count
    }

    /** MemTotal of /proc/meminfo, in kB. */
    @JvmStatic
    fun getTotalMemorySizeInKB(): Long =
        try {
            // "MemTotal:   3801432 kB" splits into [MemTotal:, 3801432, kB], and field 1 is the
            // size. With no such line the result is 0.
            File("/proc/meminfo").useLines { lines ->
                lines.firstOrNull { it.startsWith("MemTotal:") }
                    ?.split(Regex("\\s+"))?.getOrNull(1)?.toLong() ?: 0L
            }
        } catch (e: Exception) {
            0L
        }

    @JvmStatic
    fun isPortraitMode(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    /** A tablet: a screen at least 600dp wide at its smallest. */
    @JvmStatic
    fun isTabletNew(context: Context?): Boolean = context != null && context.resources.configuration.smallestScreenWidthDp >= 600

    /** The display's height in pixels. */
    @JvmStatic
    fun getDisplayHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
