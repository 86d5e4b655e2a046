package crash;

/** A stored crash report; reports are sent newest first. */
public class CrashReportInfo {
    /**
     * This is a boxed Long, so a report may have no timestamp.
     */
    public Long timestamp;
}
