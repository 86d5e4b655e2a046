package es.voghdev.pdfviewpager.library.subscaleview.decoder;

import android.content.Context;

import com.facebook.internal.v_2;

/**
 * Stand-in for the PDF viewer's pooled region decoder (library not on Maven Central): its pool,
 * context and file length; a() adds one decoder to the pool. It renders nothing.
 */
public class SkiaPooledImageRegionDecoder {
    public v_2 a = new v_2();
    public final Context d;
    public long f;

    public SkiaPooledImageRegionDecoder(Context context) {
        this.d = context;
    }

    public void a() {
        a.A.put(new Object(), Boolean.FALSE);
    }
}
