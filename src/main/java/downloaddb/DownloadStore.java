package downloaddb;

import downloadmodel.DownloadItem;
import java.util.List;

/** The stored downloads, by group id. */
public interface DownloadStore {
    List<DownloadItem> get(int groupId);

    default List<DownloadItem> getDownloads(int groupId) {
        // This delegates to get, so implementations need only provide get.
        return get(groupId);
    }
}
