/*
 * Background task that shows a blocking progress dialog and steps it from 0 to 99 on a timer. It
 * then downloads a URL into an .apk file in the app's external files folder and reports success to
 * a callback. AsyncTask calls the steps in order: onPreExecute creates the dialog, doInBackground
 * publishes progress and writes the file, onProgressUpdate moves the dialog, and onPostExecute
 * reports the result and dismisses the dialog.
 */
package support.net;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ApkDownloadTask extends AsyncTask {
    public final Context context;
    public final DownloadCallback listener;
    public final String fileName;
    /**
     * Created in onPreExecute; onProgressUpdate and onPostExecute use it without a null check.
     */
    public ProgressDialog progressDialog;

    public ApkDownloadTask(Context context, DownloadCallback downloadCallback, String fileName) {
        this.context = context;
        this.listener = downloadCallback;
        this.fileName = fileName;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        boolean success;
        // Only the first parameter is used, as the URL string.
        String url = ((String[]) params)[0];
        // 100 steps of 100 ms each hold the dialog for about ten seconds before the connection
        // opens. An interrupt only prints its trace, and the loop goes on.
        for (int progress = 0; progress < 100; progress++) {
            publishProgress(new Integer[]{Integer.valueOf(progress)});
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            httpURLConnection.connect();
            // Any status other than 200 returns false without reading the body.
            if (httpURLConnection.getResponseCode() == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                // The file is named after fileName plus ".apk", so "update" becomes update.apk,
                // and an existing file of that name is overwritten.
                File file = new File(this.context.getExternalFilesDir(null).getAbsolutePath(), this.fileName + ".apk");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.close();
                inputStream.close();
                httpURLConnection.disconnect();
                return Boolean.TRUE;
            }
            success = false;
        } catch (IOException e) {
            // Connection, read and write failures print their trace and are reported as false.
            e.printStackTrace();
            success = false;
        }
        return Boolean.valueOf(success);
    }

    @Override
    public final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        DownloadCallback downloadCallback = this.listener;
        // A null listener is allowed, and the dialog is still dismissed.
        if (downloadCallback != null) {
            downloadCallback.onDownloadComplete(bool);
        }
        this.progressDialog.dismiss();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        ProgressDialog progressDialog = new ProgressDialog(this.context);
        this.progressDialog = progressDialog;
        progressDialog.setMessage("Please wait..");
        this.progressDialog.setProgressStyle(1);
        // Back presses and outside touches don't close the dialog, so it stays up until
        // onPostExecute.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    public final void onProgressUpdate(Object[] params) {
        Integer[] values = (Integer[]) params;
        super.onProgressUpdate(values);
        // Shows the single value sent by publishProgress.
        this.progressDialog.setProgress(values[0].intValue());
    }
}
