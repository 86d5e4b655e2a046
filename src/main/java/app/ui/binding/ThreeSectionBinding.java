/*
 * Holds a LinearLayout root and two child LinearLayouts, firstSectionSummary and hmPaintProcess,
 * each set once by the constructor. getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeSectionBinding implements ViewBinding {
    public final LinearLayout firstSectionSummary;
    public final LinearLayout hmPaintProcess;
    public final LinearLayout rootView;

    public ThreeSectionBinding(LinearLayout rootView, LinearLayout firstSectionSummary, LinearLayout hmPaintProcess2) {
        this.rootView = rootView;
        this.firstSectionSummary = firstSectionSummary;
        this.hmPaintProcess = hmPaintProcess2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
