/*
 * Collects CPU and memory figures for a process and writes them to the log. Memory lookups go
 * through updateCmmMachInfo, which asks ActivityManager for one pid's Debug.MemoryInfo and loads
 * it into the shared CmmMachInfo singleton. The public getters then read totalPss or the summary
 * code from that singleton. Each getter therefore refreshes it first, and the singleton holds the
 * figures of the last pid loaded. CPU usage comes from the CpuUsageTracker singleton after it is
 * updated for the pid. getMemoryInfoTest runs every logging probe one after another.
 */
package us.zoom.reflection.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;
import java.util.Map;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.AppContextHolder;
import us.zoom.proguard.CpuUsageTracker;
import us.zoom.proguard.ZmLog;
import us.zoom.reflection.model.CmmMachInfo;

/**
 * 获取并打印进程的 CPU、内存信息。
 **/
public class MachInfoHelper {

    /**
     * Tag passed to every ZmLog call in this class.
     */
    private static final String TAG = "MachInfoHelper";

    /**
     * Scans /proc/cpuinfo line by line and returns the first whole line that contains filter as a
     * substring. Returns an empty string when no line matches or when opening or reading the file
     * throws; the exception is logged.
     */
    private static String getCPUInfo(String filter) {
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr);

            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains(filter)) {
                    return line;
                }
            }
        } catch (Exception ex) {
            ZmLog.log(TAG, "getCPUInfo: Exception " + ex);
        }

        return "";
    }

    // region CPU

    public static double getProcessCpuUsage(int pid) {
        // The tracker is sampled for this pid before it is read, so getCpuUsage reports a value
        // based on a fresh update, not an older one.
        CpuUsageTracker.getInstance().update(new int[]{pid});
        return CpuUsageTracker.getInstance().getCpuUsage(pid);
    }

    /**
     * cpuOrApp is passed on as the process id and appCount is not read. The returned object is the
     * shared singleton, so if the refresh returned early it still holds the last data built.
     */
    public static CmmMachInfo getCmmMachInfo(int appCount, int cpuOrApp) {
        updateCmmMachInfo(cpuOrApp);
        return CmmMachInfo.getInstance();
    }

    @Deprecated
    private static long getCpuFreqAvg() {
        return ZmDeviceUtils.getCpuFreqAvg();
    }
    // endregion

    // region Memory
    private static void updateCmmMachInfo(int pid) {
        // Each early return leaves the singleton unchanged: no context, no ActivityManager, or a
        // result that is not exactly one non-null entry.
        final Context context = AppContextHolder.getContext();
        if (null == context) {
            return;
        }

        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null == am) {
            return;
        }

        // Only one pid is requested, so a valid result has exactly one entry.
        final Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(new int[]{pid});
        if ((null == memInfo) || (memInfo.length != 1) || (null == memInfo[0])) {
            return;
        }

        CmmMachInfo.getInstance().build(memInfo[0]);
    }

    /**
     * Gives this process's PSS as a percentage of total memory. It returns 0 when the total is
     * zero or negative, which avoids dividing by zero.
     */
    public static float getProcessMemPercent() {
        float ret = 0.F;
        long totalMemory = getTotalMemory();
        if (totalMemory <= 0) {
            return ret;
        }
        // Multiplying by 1.F makes the division use floats; long division would give 0 whenever
        // usage is below the total. For example, 200000 / 4000000 * 100 = 5.0.
        return getProcessMemUsage(android.os.Process.myPid()) * 1.F / totalMemory * 100.F;
    }

    public static long getTotalMemory() {
        return ZmDeviceUtils.getTotalMemorySizeInKB();
    }

    /**
     * The singleton is refreshed before totalPss is read. If the refresh returns early, this value
     * belongs to the pid loaded last.
     */
    public static long getProcessMemUsage(int pid) {
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance().getTotalPss();
    }

    /**
     * Follows the same refresh-then-read order as getProcessMemUsage, with the same fallback to
     * the last loaded data.
     */
    public static long getProcessSummaryCode(int pid) {
        updateCmmMachInfo(pid);
        return CmmMachInfo.getInstance().getSummaryCode();
    }

    public static void getMemoryInfoTest() {
        // 依次通过多种方式打印内存信息
        getMemoryInfoByRuntime();
        // The Runtime, native-heap and /proc/meminfo probes need no Context, so they run before
        // the guards below.
        getMemoryInfoByDebugNative();
        getMemoryInfoByProMeminfoFile();

        // Without a context or an ActivityManager, the ActivityManager probes and the CPU log line
        // are skipped.
        final Context context = AppContextHolder.getContext();
        if (null == context) {
            return;
        }

        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null == am) {
            return;
        }

        getMemoryInfoByActivityManager(am);
        getMemoryInfoByDebug(am);

        int cpuFreq = ZmDeviceUtils.getCPUKernelFrequency(0, 0);
        double cpuUsage = getProcessCpuUsage(android.os.Process.myPid());
        ZmLog.log(TAG, "cpuFreq: %d, processCpuUsage=%.2f", cpuFreq, cpuUsage);
    }

    private static void getMemoryInfoByActivityManager(ActivityManager am) {
        final ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memInfo);
        long totalMem = memInfo.totalMem;
        long availMem = memInfo.availMem;
        boolean lowMemory = memInfo.lowMemory;
        long threshold = memInfo.threshold;
        // Memory in use is total minus available. For example, 8000000000 - 3000000000 =
        // 5000000000 bytes.
        long usedMem = totalMem - availMem;

        ZmLog.log(TAG, "getMemoryInfoByActivityManager: %s\n",
                String.format(Locale.US, "totalMem=%d, availMem=%d, useMem=%d, lowMemory=%s, threshold=%d",
                        totalMem, availMem, usedMem, lowMemory, threshold));
    }

    private static void getMemoryInfoByDebug(ActivityManager am) {
        final Debug.MemoryInfo[] memInfo1 = am.getProcessMemoryInfo(new int[]{android.os.Process.myPid()});
        // Uses the same single-entry checks as updateCmmMachInfo, but for this process's own pid.
        if ((null == memInfo1) || (memInfo1.length != 1)) {
            return;
        }

        final Debug.MemoryInfo memInfo = memInfo1[0];
        if (null == memInfo) {
            return;
        }

        // 每项依次为 pss、shared dirty、private dirty
        StringBuilder sbMemInfo = new StringBuilder();
        sbMemInfo.append("=========== Debug.MemoryInfo start ===========\n");
        {
            int totalPss = memInfo.getTotalPss();
            int totalSharedDirty = memInfo.getTotalSharedDirty();
            int totalPrivateDirty = memInfo.getTotalPrivateDirty();
            sbMemInfo.append(String.format(Locale.US,
                    "Mem: PSS=%d, SharedDirty=%d, PrivateDirty=%d\n", totalPss, totalSharedDirty, totalPrivateDirty));
        }

        {
            int dalvikPss = memInfo.dalvikPss;
            int dalvikSharedDirty = memInfo.dalvikSharedDirty;
            int dalvikPrivateDirty = memInfo.dalvikPrivateDirty;
            sbMemInfo.append(String.format(Locale.US,
                    "Dalvik:[%d, %d, %d]\n", dalvikPss, dalvikSharedDirty, dalvikPrivateDirty));
        }

        {
            int nativePss = memInfo.nativePss;
            int nativeSharedDirty = memInfo.nativeSharedDirty;
            int nativePrivateDirty = memInfo.nativePrivateDirty;
            sbMemInfo.append(String.format(Locale.US,
                    "Native:[%d, %d, %d]\n", nativePss, nativeSharedDirty, nativePrivateDirty));
        }

        {
            int otherPss = memInfo.otherPss;
            int otherSharedDirty = memInfo.otherSharedDirty;
            int otherPrivateDirty = memInfo.otherPrivateDirty;
            sbMemInfo.append(String.format(Locale.US,
                    "Other:[%d, %d, %d]\n", otherPss, otherSharedDirty, otherPrivateDirty));
        }

        // 获取那些个性化的内存
        sbMemInfo.append(CmmMachInfo.getInstance().build(memInfo).toString());

        sbMemInfo.append("=========== Debug.MemoryInfo end ===========\n");

        ZmLog.log(TAG, "getMemoryInfoByDebug: %s\n", sbMemInfo.toString());


        // 下面代码是打印 Map 信息
        {
            // Logs each memory-stats entry as a separate line, one per key.
            Map<String, String> map = memInfo.getMemoryStats();
            for (String k : map.keySet()) {
                ZmLog.log(TAG, "getMemoryInfoByDebug: memoryStats key=%s, value=%s", k, map.get(k));
            }
        }
    }

    private static void getMemoryInfoByDebugNative() {
        long heapSize = Debug.getNativeHeapSize();
        long heapFreeSize = Debug.getNativeHeapFreeSize();
        long heapAllocatedSize = Debug.getNativeHeapAllocatedSize();
        long pss = Debug.getPss();

        ZmLog.log(TAG, "getMemoryInfoByDebugNative: %s\n", String.format(Locale.US, "nativeHeap=%d, nativeFree=%d, nativeAlloc=%d, Pss=%d",
                heapSize, heapFreeSize, heapAllocatedSize, pss));

        {
            Map<String, String> map = Debug.getRuntimeStats();
            // Guards the loop against a null runtime-stats map.
            if (null != map) {
                for (String k : map.keySet()) {
                    ZmLog.log(TAG, "getMemoryInfoByDebugNative: getRuntimeStats key=%s, value=%s", k, map.get(k));
                }
            }

        }
    }

    private static void getMemoryInfoByProMeminfoFile() {
        // try-with-resources closes both readers even if a read throws. Any exception is logged
        // and swallowed, and lines already logged stay in the log.
        try (FileReader fr = new FileReader("/proc/meminfo");) {
            try (BufferedReader br = new BufferedReader(fr);) {
                String line;
                while ((line = br.readLine()) != null) {
                    ZmLog.log(TAG, "getMemoryInfoByProMeminfoFile: %s", line);
                }
            }
        } catch (Exception e2) {
            ZmLog.log(TAG, "getMemoryInfoByProMeminfoFile: Exception " + e2);
        }
    }

    private static void getMemoryInfoByRuntime() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        // Heap in use is the allocated heap minus its free part. For example, 64 MB - 16 MB = 48
        // MB.
        long allocatedMemory = totalMemory - freeMemory;
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        ZmLog.log(TAG, "getMemoryInfoByRuntime: %s\n", String.format(Locale.US,
                "maxMemory=%d, totalMemory=%d, freeMemory=%d, allocatedMemory=%d, availableProcessors=%d",
                maxMemory, totalMemory, freeMemory, allocatedMemory, availableProcessors));
    }
    // endregion
}
