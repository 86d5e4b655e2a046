/*
 * Gives typed access to a photo viewer screen: a zoomable PhotoView, a floating action button and
 * a nested ContentBinding slot under a relative-layout root, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.async.ContentBinding;

/** Zoomable photo viewer binding. */
public final class PhotoViewerBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final FloatingActionButton addButton;
    public final PhotoView photoView;
    public final ContentBinding adSlot;

    /**
     * The four parameter types are all distinct, so swapping any two arguments fails to compile
     * instead of misplacing a view.
     */
    public PhotoViewerBinding(RelativeLayout root, FloatingActionButton addButton, PhotoView photoView,
                              ContentBinding adSlot) {
        this.root = root;
        this.addButton = addButton;
        this.photoView = photoView;
        this.adSlot = adSlot;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
