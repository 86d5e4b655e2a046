/*
 * Runnable that unzips a source file into a target through ActionHandler. It then removes its key
 * from the owner's concurrent map and posts the outcome, with its request, to a callback. On every
 * path the key is removed and a result is posted, even when an unchecked error escapes.
 */
package support.net;

import android.content.Context;

import app.dispatch2.ActionHandler;
import download.DownloadRequest;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;

public final class FileCopyRunnable implements Runnable {
    public final File sourceFile;
    public final File targetFile;
    public final Context context;
    public final String key;
    public final CompletionCallback listener;
    public final DownloadRequest token;
    public final ActionHandler owner;

    public FileCopyRunnable(ActionHandler downloadAndCopy, File file, File file2, Context context, String key, CompletionCallback downloadListener, DownloadRequest downloadOperation) {
        this.owner = downloadAndCopy;
        this.sourceFile = file;
        this.targetFile = file2;
        this.context = context;
        this.key = key;
        this.listener = downloadListener;
        this.token = downloadOperation;
    }

    @Override
    public final void run() {
        File file = this.sourceFile;
        File outputTargetFile = this.targetFile;
        Context ctx = this.context;
        String key = this.key;
        CompletionCallback callback = this.listener;
        DownloadRequest request = this.token;

        // The owner's second field must hold a ConcurrentHashMap; anything else fails this cast
        // before any work starts.
        ConcurrentHashMap cache = (ConcurrentHashMap)this.owner.second;

        boolean copied;
        try {
            try {
                ActionHandler.unzipFile(file, outputTargetFile, ctx);
                copied = true;
            } catch (IOException e) {
                // An IOException is reported with the context and becomes a false result instead
                // of propagating.
                ActionHandler.reportError(ctx, e);
                copied = false;
            }
        } catch (Throwable e) {
            // Any other throwable still clears the key and posts false before it is rethrown.
            cache.remove(key);
            ActionHandler.postResult(callback, false, request);
            throw e;
        }

        // The key is removed before postResult is called, so the map no longer holds it at that
        // point.
        cache.remove(key);
        ActionHandler.postResult(callback, copied, request);

    }
}
