package downloaddb;

import downloadmodel.DownloadItem;
import java.util.List;

/** The stored downloads, by group id. */
public interface DownloadStore {
    List<DownloadItem> get(int groupId);
}
