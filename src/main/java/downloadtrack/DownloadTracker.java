package downloadtrack;

import downloadmodel.DownloadItem;
import downloadstate.ChangeReason;
import java.util.List;

/** The state of one download group: its downloads, the one that changed last and why. */
public class DownloadTracker {
    public List<DownloadItem> downloads;
    public DownloadItem lastChanged;
    public ChangeReason reason;

    /**
     * This sets all three fields together. The list is stored as passed, not copied.
     */
    public void update(List<DownloadItem> downloads, DownloadItem changed, ChangeReason reason) {
        this.downloads = downloads;
        this.lastChanged = changed;
        this.reason = reason;
    }
}
