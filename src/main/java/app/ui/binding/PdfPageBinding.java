/*
 * Holds a PDF page screen's views under a RelativeLayout root: back and share images, a toolbar, a
 * page list, a PDFView, empty and progress views, three text views and a PageBinding. Unlike
 * PdfBinding, it has no menu image and adds pageCountText.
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

import app.dispatch2.PageBinding;
import androidx.viewbinding.ViewBinding;

public final class PdfPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Kept as its own PageBinding object, so the views inside it are reached through that object.
   */
  @NonNull
  public final PageBinding pageBinding;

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
  public final TextView subtitleText;

  @NonNull
  public final TextView pageCountText;

  /**
   * backImage and shareImage are adjacent ImageViews, and the last three parameters are all
   * TextViews, so swapping any of them still compiles and binds the wrong view. Nothing is
   * null-checked.
   */
  public PdfPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView shareImage, @NonNull LinearLayout toolbarLayout,
      @NonNull PageBinding pageBinding, @NonNull RecyclerView pageList,
      @NonNull PDFView pdfView, @NonNull LinearLayout emptyLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView pageCountText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.toolbarLayout = toolbarLayout;
    this.pageBinding = pageBinding;
    this.pageList = pageList;
    this.pdfView = pdfView;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pageCountText = pageCountText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
