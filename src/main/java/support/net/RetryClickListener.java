/*
 * Retries a download-and-unzip when a dialog button is pressed, but only if the space check on the
 * stored source and target files now passes; otherwise it shows a short toast. The constructor
 * captures everything the retry needs, so a click repeats the call with the same callback, request
 * and context.
 */
package support.net;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import app.dispatch2.ActionHandler;
import download.DownloadRequest;

import java.io.File;

public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final File sourceFile;
    public final File targetFile;
    public final CompletionCallback callback;
    public final DownloadRequest token;
    public final Context context;
    public final ActionHandler owner;

    public RetryClickListener(ActionHandler downloadAndCopy, File file, File file2, CompletionCallback downloadListener, DownloadRequest downloadOperation, Context context) {
        this.owner = downloadAndCopy;
        this.sourceFile = file;
        this.targetFile = file2;
        this.callback = downloadListener;
        this.token = downloadOperation;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        File file = this.sourceFile;
        File file2 = this.targetFile;
        ActionHandler antecedent = this.owner;
        // Throws NullPointerException here if owner is null, before any space check runs.
        antecedent.getClass();
        // The space check is static, so only the two files decide the outcome and the button index
        // is ignored.
        if (ActionHandler.hasEnoughSpace(file, file2)) {
            antecedent.downloadAndUnzip(file, file2, this.callback, this.token, this.context);
            return;
        }
        // The retry is skipped here.
        Toast.makeText(this.context, "Still not enough space. Please free up more space.", Toast.LENGTH_SHORT).show();
    }
}
