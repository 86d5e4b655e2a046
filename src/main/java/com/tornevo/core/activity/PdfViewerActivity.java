/*
 * Shows a PDF fetched over HTTP. onCreate makes a full-screen PDFView, downloads the intent's url
 * with OkHttp on a background thread, and hands the bytes to the view back on the UI thread. Every
 * failure path goes through the same onError object: a URL OkHttp refuses, a network failure, a
 * status other than 200, or the view's own load error.
 */
package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.R;

import java.io.IOException;

import app.bridge2.DelegateWrapper;
import app.dispatch3.ActionDispatcher;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The PDF viewer that study materials open (extras title, url, save_flag): it downloads the document and opens it
 * in the PDF view (its source is DelegateWrapper over the bytes); a document that does not load goes to the error
 * handler (ActionDispatcher's onError), which says so and closes the screen.
 */
public class PdfViewerActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        PDFView pdfView = new PDFView(this);
        setContentView(pdfView);
        // A missing url extra becomes the text "null" rather than a null reference, so parsing
        // here does not fail. The bad address is caught when the request is built.
        Uri uri = Uri.parse(String.valueOf(getIntent().getStringExtra("url")));
        // onError reads only the screen and the document's uri (the kind is not consulted)
        ActionDispatcher onError = new ActionDispatcher(12, this, uri);
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for text that is not an http or
            // https URL, such as "null". In that case onCreate ends here without any network call.
            request = new Request.Builder().url(uri.toString()).build();
        } catch (IllegalArgumentException e) {
            onError.onError(e);
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // This runs on an OkHttp worker thread. The body is read fully into memory and the
                // status is captured here, because the view may only be touched on the UI thread
                // below.
                byte[] bytes = response.body().bytes();
                int code = response.code();
                runOnUiThread(() -> {
                    // Only exactly 200 counts as success. A 204 or 206, for example, is reported
                    // as an error as well.
                    if (code != 200) {
                        onError.onError(new IOException("HTTP " + code));
                        return;
                    }
                    pdfView.fromSource(new DelegateWrapper(bytes, 12)).onError(onError).load();
                });
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> onError.onError(e));
            }
        });
    }

    /** A document that did not load: the user is told, and the viewer closes. */
    public static void onPdfLoadError(PdfViewerActivity activity, Uri uri, Throwable th) {
        Toast.makeText(activity, activity.getString(R.string.pdf_load_failed), Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
