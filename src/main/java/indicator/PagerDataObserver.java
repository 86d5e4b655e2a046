/*
 * Keeps one view in step with an adapter's data set, choosing the view type and refresh call by an
 * integer kind.
 */
package indicator;

import android.database.DataSetObserver;
import android.view.View;

import com.rd.PageIndicatorView;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;

public final class PagerDataObserver extends DataSetObserver {

    /**
     * The view must match its kind: 1 for VerticalTabLayout, 0 for the com.rd PageIndicatorView,
     * anything else for the autoimageslider PageIndicatorView, or the cast in onChanged throws
     * ClassCastException.
     */
    public final int kind;

    public final View view;

    public PagerDataObserver(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }


    @Override
    public final void onChanged() {

        switch (kind) {
            case 1 -> {
                ((VerticalTabLayout) view).populateFromPagerAdapter();
            }
            case 0 -> {
                ((PageIndicatorView) view).updateState();
            }
            default -> {
                ((com.smarteist.autoimageslider.IndicatorView.PageIndicatorView) view).updateState();
            }
        }

    }

    /**
     * Only kind 1 repopulates on invalidation; every other kind falls back to the base
     * DataSetObserver behaviour.
     */
    @Override
    public void onInvalidated() {
        switch (kind) {
            case 1 -> {
                ((VerticalTabLayout) view).populateFromPagerAdapter();
            }
            default -> {
                super.onInvalidated();
            }
        }
    }
}
