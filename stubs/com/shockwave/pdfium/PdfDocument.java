package com.shockwave.pdfium;

/** Stand-in for the native PDF renderer's document (library not on Maven Central): it holds the bytes it was opened from. */
public class PdfDocument {
    public final byte[] data;

    PdfDocument(byte[] data) {
        this.data = data;
    }
}
