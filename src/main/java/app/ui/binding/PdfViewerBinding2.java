/*
 * Collects the views of a PDF viewing screen under a RelativeLayout root: a PDFView, a
 * ProgressBar, five FloatingActionButtons of the com.github.clans.fab type (not the Material one),
 * one Material ExtendedFloatingActionButton, an image, two texts, a LinearLayout and a nested
 * ToolbarBinding. All references arrive already resolved and are stored as final fields, so the
 * set of views is fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class PdfViewerBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fab3;

  @NonNull
  public final FloatingActionButton fab4;

  @NonNull
  public final FloatingActionButton fab5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a nested binding rather than a View, so the toolbar's own views are reached through
   * it. Its root is not what getRoot returns.
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * The five fab parameters share one type and are told apart only by position, and extendedFab
   * and linearLayout sit between fab1 and fab2. A call must follow this exact order or the buttons
   * are bound to the wrong fields without any compile error.
   */
  public PdfViewerBinding2(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab1,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull LinearLayout linearLayout,
      @NonNull FloatingActionButton fab2, @NonNull FloatingActionButton fab3,
      @NonNull FloatingActionButton fab4, @NonNull FloatingActionButton fab5,
      @NonNull ImageView imageView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.fab1 = fab1;
    this.extendedFab = extendedFab;
    this.linearLayout = linearLayout;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fab4 = fab4;
    this.fab5 = fab5;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
