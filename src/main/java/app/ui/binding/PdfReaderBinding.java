/*
 * Collects the views of a PDF screen: a LinearLayout root, a second LinearLayout, two
 * ImageButtons, a RelativeLayout, an ImageView, a PDFView from the barteksc pdfviewer library, two
 * Buttons and a nested ContentBinding. The constructor stores all ten references in parameter
 * order. previousButton and nextButton share a type, so exchanging them at a call site would
 * compile yet wire the buttons the wrong way round.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class PdfReaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout topLayout;

  public final ImageButton backButton;

  public final RelativeLayout pdfContainer;

  public final ImageView imageView;

  public final PDFView pdfView;

  public final Button previousButton;

  public final Button nextButton;

  public final ImageButton shareButton;

  public final ContentBinding emptyState;

  public PdfReaderBinding(LinearLayout rootView, LinearLayout topLayout,
      ImageButton backButton, RelativeLayout pdfContainer,
      ImageView imageView, PDFView pdfView, Button previousButton,
      Button nextButton, ImageButton shareButton,
      ContentBinding emptyState) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.backButton = backButton;
    this.pdfContainer = pdfContainer;
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.shareButton = shareButton;
    this.emptyState = emptyState;
  }

  @Override
  public final View getRoot() {
    // Returns rootView, not topLayout, although both are LinearLayouts.
    return rootView;
  }
}
