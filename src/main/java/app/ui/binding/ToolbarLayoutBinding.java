/*
 * Holds a ConstraintLayout root, an AppBarLayout and a MaterialToolbar as final non-null fields;
 * the constructor stores them and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores the arguments without checks. appBar and toolbar have distinct types, so swapping
     * those two arguments fails to compile.
     */
    public ToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
                                @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
