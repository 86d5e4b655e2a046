package shared;

import com.facebook.FacebookSdk;
import downloaddb.DownloadStore;
import downloadmodel.DownloadItem;
import java.util.ArrayList;
import java.util.List;

/**
 * A helper whose first field depends on kind: 3 is the profile cache (first: the sign-in SDK's shared
 * preferences); a download provider holds its DownloadStore in first.
 */
public class CompositeHelper {
    public final int kind;
    public Object first;

    public CompositeHelper(int kind) {
        this.kind = kind;
        // Only kind 3 fills first here; for other kinds, first has to be set before snapshot is
        // called.
        if (kind == 3) {
            first = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        }
    }

    /** The group's stored downloads, with download standing in for the stored one of its id. */
    public List<DownloadItem> snapshot(int groupId, DownloadItem download) {
        // Copies the stored list, so replacing or adding an item leaves the store's list
        // untouched.
        List<DownloadItem> downloads = new ArrayList<>(((DownloadStore) first).get(groupId));
        for (int i = 0; i < downloads.size(); i++) {
            // Ids are compared as values; only the first match is replaced, and later duplicates
            // stay.
            if (downloads.get(i).id == download.id) {
                downloads.set(i, download);
                return downloads;
            }
        }
        // With no match, the download is appended after the stored ones.
        downloads.add(download);
        return downloads;
    }
}
