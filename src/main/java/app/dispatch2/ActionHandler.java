/*
 * A view binding that also carries the unzip helpers. downloadAndUnzip checks free space, claims
 * the target folder in the map held by second, and passes the work to a new single-thread executor
 * through FileCopyRunnable. That runnable has the static helpers for unpacking, reporting errors
 * and posting results. The retry button builds RetryClickListener with the same arguments as the
 * call it retries. second must hold a Map before downloadAndUnzip runs, or the cast throws.
 */
package app.dispatch2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import download.DownloadRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import support.net.CompletionCallback;
import support.net.FileCopyRunnable;
import support.net.WorkerRunnable;
import support.net.RetryClickListener;

/**
 * Binding of an included title layout; the holders that include it keep it beside their own views.
 */
public final class ActionHandler implements ViewBinding {
    @NonNull public final View rootView;
    /**
     * The map a WebView's JavaScript results are kept in, by view description (TagStoreCallback);
     * as the unzip helper, the targets being unzipped now (a ConcurrentHashMap, by target path).
     */
    public Object second;

    public ActionHandler(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActionHandler bindTitleLayout(@NonNull View view) {
        return new ActionHandler(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unzips the archive into the target folder on a worker thread; the callback hears on the main
     * thread whether it worked. A target already being unzipped is left to that run. Without room
     * for the archive, a dialog offers to retry once space is freed.
     */
    public void downloadAndUnzip(File zipFile, File targetDir, CompletionCallback callback, DownloadRequest request, Context context) {
        // Space is checked before the folder is claimed, so a refused attempt leaves no entry in
        // the map.
        if (!hasEnoughSpace(zipFile, targetDir)) {
            new AlertDialog.Builder(context)
                    .setMessage("Not enough space to unzip. Please free up space and retry.")
                    .setPositiveButton("Retry", new RetryClickListener(this, zipFile, targetDir, callback, request, context))
                    .setNegativeButton("Cancel", null)
                    .show();
            return;
        }
        String key = targetDir.getAbsolutePath();
        // put returns a non-null earlier value only when the absolute path is already claimed. In
        // that case this call returns at once and its callback is not invoked here.
        if (((Map) second).put(key, request) != null) {
            return;
        }
        // Each call makes its own executor, so different targets unzip on separate threads at the
        // same time.
        Executors.newSingleThreadExecutor().execute(new FileCopyRunnable(this, zipFile, targetDir, context, key, callback, request));
    }

    /** Whether the target's disk has room for the archive's size. */
    public static boolean hasEnoughSpace(File zipFile, File targetDir) {
        File dir = targetDir;
        // getUsableSpace reports 0 for a path that does not exist, so the walk climbs to the
        // nearest existing ancestor. For /data/x/y/z where only /data/x exists, /data/x is
        // measured.
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }
        // If no existing ancestor is found, the answer is false. The figure compared is the
        // archive file's own length in bytes.
        return dir != null && dir.getUsableSpace() >= zipFile.length();
    }

    /** Writes every entry of the archive under the target folder. */
    public static void unzipFile(File zipFile, File targetDir, Context context) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            byte[] buffer = new byte[8192];
            // The canonical form resolves "..", "." and symbolic links, so both sides of the check
            // below compare as real paths.
            String base = targetDir.getCanonicalPath();
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File out = new File(targetDir, entry.getName());
                String path = out.getCanonicalPath();
                // An entry such as ../a.txt resolves outside base and aborts the whole unzip with
                // an IOException, and entries written before it stay on disk. Adding the separator
                // stops a sibling folder such as target2 from matching target.
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("Entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // An archive may list a file before its folders, so the parent is made first. If
                // it cannot be made, FileOutputStream throws FileNotFoundException, which is an
                // IOException.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    // read returns -1 at the end of the current entry, not of the archive, so each
                    // entry is copied whole before getNextEntry moves on.
                    for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    /** An unzip that failed is logged and told on the main thread (WorkerRunnable kind 0). */
    public static void reportError(Context context, IOException e) {
        Log.e("ActionHandler", "Unzip failed", e);
        // Posting to the main looper means WorkerRunnable runs on the main thread, not on the
        // worker that caught the error.
        new Handler(Looper.getMainLooper()).post(new WorkerRunnable(0, context, e));
    }

    /** Hands the result to the callback on the main thread. */
    public static void postResult(CompletionCallback callback, boolean success, DownloadRequest request) {
        // The lambda captures success and request, so the callback gets this call's values even
        // though it runs later.
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(success, request));
    }
}
