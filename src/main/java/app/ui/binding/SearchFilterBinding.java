/*
 * Holds the parts of a searchable, filterable list screen: a RecyclerView, a material card, a
 * search field, several labels, a filter panel with an apply button, an ActivityContextHolder kept
 * as menuView and a nested ContentBinding slot. The constructor assigns all thirteen arguments to
 * same-named final fields, and getRoot returns the linear-layout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.dispatch2.ActivityContextHolder;
import app.async.ContentBinding;

/** Search and filter list screen binding. */
public final class SearchFilterBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final RecyclerView itemList;
    public final MaterialCardView cardView;
    public final EditText searchField;
    public final TextView countText;
    public final ActivityContextHolder menuView;
    public final TextView dateText;
    public final LinearLayout filterPanel;
    public final Button applyButton;
    public final TextView resetText;
    public final TextView summaryText;
    public final ContentBinding adSlot;
    public final TextView footerText;

    /**
     * Five parameters are TextView and two are LinearLayout, so position alone decides which field
     * each lands in. Swapping any such pair still compiles, for example showing the count where
     * the date belongs.
     */
    public SearchFilterBinding(LinearLayout root, RecyclerView itemList, MaterialCardView cardView,
                               EditText searchField, TextView countText, ActivityContextHolder menuView,
                               TextView dateText, LinearLayout filterPanel, Button applyButton,
                               TextView resetText, TextView summaryText, ContentBinding adSlot,
                               TextView footerText) {
        this.root = root;
        this.itemList = itemList;
        this.cardView = cardView;
        this.searchField = searchField;
        this.countText = countText;
        this.menuView = menuView;
        this.dateText = dateText;
        this.filterPanel = filterPanel;
        this.applyButton = applyButton;
        this.resetText = resetText;
        this.summaryText = summaryText;
        this.adSlot = adSlot;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
