/*
 * load() opens the document synchronously on the calling thread, with no password, and keeps
 * nothing, whereas the library decodes it in a background task and then renders its pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfiumCore;

/**
 * Stand-in for the PDF page view (library not on Maven Central): a plain RelativeLayout under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it. It opens a document from its source and draws no page.
 */
public class PDFView extends RelativeLayout {
    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromSource(DocumentSource source) {
        return new Configurator(source);
    }

    /** Loads the document of one source; a document that does not open goes to the error listener. */
    public final class Configurator {
        private final DocumentSource source;
        private OnErrorListener onError;

        Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            try {
                source.createDocument(getContext(), new PdfiumCore(), null);
            } catch (Exception e) {
                if (onError != null) {
                    onError.onError(e);
                }
            }
        }
    }
}
