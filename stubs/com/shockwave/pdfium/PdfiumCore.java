package com.shockwave.pdfium;

/** Stand-in for the native PDF renderer (library not on Maven Central): it opens a document and renders nothing. */
public class PdfiumCore {
    public PdfDocument newDocument(byte[] data, String password) {
        return new PdfDocument(data);
    }
}
