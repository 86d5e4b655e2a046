package com.tornevo.core.activity;

import android.net.Uri;

/** The PDF viewer that study materials open (extras title, url, save_flag); the tree holds none of its own code. */
public class PdfViewerActivity extends CustomAppCompatActivity {
    // No screen reaches this handler of a failed load (ActionDispatcher names it); it does nothing here.
    public static void onPdfLoadError(PdfViewerActivity activity, Uri uri, Throwable th) {
    }
}
