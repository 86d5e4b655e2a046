/*
 * Minimal binding that holds a LinearLayout root, one PDFView from the barteksc pdfviewer library
 * and a nested ContentBinding. Each is stored once by the constructor, and getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class PdfViewerBinding3 implements ViewBinding {
  public final LinearLayout rootView;

  public final PDFView pdfView;

  public final ContentBinding emptyState;

  public PdfViewerBinding3(LinearLayout rootView, PDFView pdfView,
      ContentBinding emptyState) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.emptyState = emptyState;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
