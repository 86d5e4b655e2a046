package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the native PDF renderer (library not on Maven Central): it opens a document and renders nothing. */
public class PdfiumCore {
    public PdfDocument newDocument(byte[] data, String password) {
        // The password is ignored and the bytes are not checked; Pdfium parses them and can throw.
        return new PdfDocument(data);
    }

    /** Reads the whole file and closes it. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            return newDocument(in.readAllBytes(), password);
        }
    }
}
