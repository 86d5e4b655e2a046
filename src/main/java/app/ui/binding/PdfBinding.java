/*
 * Keeps the views of a PDF viewing screen under a RelativeLayout root: a toolbar with back, share
 * and menu images, a page list, a PDFView, an empty-state layout, a progress bar, an icon and two
 * text views, plus an ActivityContextHolder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import app.dispatch2.ActivityContextHolder;
import androidx.viewbinding.ViewBinding;

public final class PdfBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Held with the ActivityContextHolder type rather than a widget type; this class only stores it
   * and does not use it in getRoot.
   */
  @NonNull
  public final ActivityContextHolder optionsBinding;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * backImage, shareImage and menuImage are consecutive ImageView parameters, and titleText and
   * subtitleText share the TextView type, so a positional mistake compiles and binds the wrong
   * view. No argument is null-checked.
   */
  public PdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView shareImage, @NonNull ImageView menuImage,
      @NonNull LinearLayout toolbarLayout, @NonNull ActivityContextHolder optionsBinding,
      @NonNull RecyclerView pageList, @NonNull PDFView pdfView,
      @NonNull LinearLayout emptyLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.menuImage = menuImage;
    this.toolbarLayout = toolbarLayout;
    this.optionsBinding = optionsBinding;
    this.pageList = pageList;
    this.pdfView = pdfView;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
