package com.github.barteksc.pdfviewer.listener;

/** Stand-in for the PDF viewer's error listener (library not on Maven Central): told when a document does not load. */
public interface OnErrorListener {
    void onError(Throwable t);
}
