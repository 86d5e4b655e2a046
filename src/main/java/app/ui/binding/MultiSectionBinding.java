/*
 * Binds a screen of stacked sections under a linear-layout root, which getRoot returns. Three of
 * the sections pair a title with a RecyclerView, and the third title sits beside a nested
 * ContentBinding slot instead of a list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.async.ContentBinding;

/** Multi-section list layout binding. */
public final class MultiSectionBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final TextView firstTitle;
    public final RecyclerView firstList;
    public final TextView secondTitle;
    public final RecyclerView secondList;
    public final TextView thirdTitle;
    public final ContentBinding adSlot;
    public final TextView fourthTitle;
    public final RecyclerView fourthList;

    /**
     * The titles and lists share types, so the positional order alone ties each title to its list.
     * thirdTitle is followed by adSlot, not a RecyclerView.
     */
    public MultiSectionBinding(LinearLayout root, TextView firstTitle, RecyclerView firstList,
                               TextView secondTitle, RecyclerView secondList, TextView thirdTitle,
                               ContentBinding adSlot, TextView fourthTitle, RecyclerView fourthList) {
        this.root = root;
        this.firstTitle = firstTitle;
        this.firstList = firstList;
        this.secondTitle = secondTitle;
        this.secondList = secondList;
        this.thirdTitle = thirdTitle;
        this.adSlot = adSlot;
        this.fourthTitle = fourthTitle;
        this.fourthList = fourthList;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
