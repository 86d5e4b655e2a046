/*
 * A standalone callback set for a file transfer: a saved File with its name, an IOException on
 * failure, and progress as two ints.
 */
package app.view.contract;

import java.io.File;
import java.io.IOException;

public interface FileDownloadListener {
    void onFileSaved(File file, String fileName);
    void onFailure(IOException e);
    void onProgressUpdate(int progress, int totalSize);
}
