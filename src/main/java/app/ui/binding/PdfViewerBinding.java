/*
 * Holds a RelativeLayout root with three ExtendedFloatingActionButtons, an ImageView, a
 * VerticalPdfViewPager and a ProgressBar as final non-null fields, set once by the constructor;
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

public final class PdfViewerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton firstButton;

    @NonNull
    public final ExtendedFloatingActionButton secondButton;

    @NonNull
    public final ExtendedFloatingActionButton thirdButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final VerticalPdfViewPager pager;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The three button parameters share a type, so their position is the only thing that tells
     * firstButton, secondButton and thirdButton apart.
     */
    public PdfViewerBinding(@NonNull RelativeLayout rootView, @NonNull ExtendedFloatingActionButton firstButton,
                            @NonNull ExtendedFloatingActionButton secondButton, @NonNull ExtendedFloatingActionButton thirdButton,
                            @NonNull ImageView image, @NonNull VerticalPdfViewPager pager,
                            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.image = image;
        this.pager = pager;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored RelativeLayout, the same object on every call.
        return rootView;
    }

}
