package us.zoom.proguard;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import us.zoom.zimmsg.contacts.MMSelectContactsListItem;

/** The contact picker's rows: a contact's screen name (and note when shown), checked when selected. */
public class MMSelectContactsAdapter extends RecyclerView.Adapter<MMSelectContactsAdapter.Holder> {
    /**
     * all holds every contact, and shown is its filtered view. Positions refer to shown, which is
     * rebuilt after every change.
     */
    private final List<MMSelectContactsListItem> all = new ArrayList<>();
    private final List<MMSelectContactsListItem> shown = new ArrayList<>();
    /**
     * Kept lower-cased in Locale.ROOT; empty shows every contact.
     */
    private String filter = "";
    private RecyclerView recyclerView;

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(CheckedTextView view) {
            super(view);
        }
    }

    public void setData(List<MMSelectContactsListItem> items) {
        all.clear();
        all.addAll(items);
        applyFilter();
    }

    public void addItem(MMSelectContactsListItem item) {
        all.add(item);
        applyFilter();
    }

    public void removeItem(MMSelectContactsListItem item) {
        // Walks backwards so a removal does not skip the next element. Every row with the same id
        // is removed.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (ObjectUtils.isSameString(all.get(i).getItemId(), item.getItemId())) all.remove(i);
        }
        applyFilter();
    }

    public void updateItem(MMSelectContactsListItem item) {
        // Every row with the same id is replaced, not just the first.
        for (int i = 0; i < all.size(); i++) {
            if (ObjectUtils.isSameString(all.get(i).getItemId(), item.getItemId())) all.set(i, item);
        }
        applyFilter();
    }

    public void setFilter(String key) {
        // Both the key and the names use Locale.ROOT, so matching does not vary with the device
        // language. Null clears the filter.
        filter = key == null ? "" : key.toLowerCase(Locale.ROOT);
        applyFilter();
    }

    private void applyFilter() {
        shown.clear();
        for (MMSelectContactsListItem item : all) {
            String name = item.getScreenName();
            // A null screen name never matches a non-empty filter.
            if (filter.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(filter))) shown.add(item);
        }
        // A full reset, because any change can shift every position.
        notifyDataSetChanged();
    }

    public void notifyDataLoaded() {
        notifyDataSetChanged();
    }

    /** Rebinds the rows on screen. */
    public void refreshVisibleItems() {
        RecyclerView.LayoutManager manager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) return;
        int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        // Positions are -1 when nothing is laid out, which skips the refresh. The count is
        // inclusive: first 3 and last 7 give 5 rows.
        if (first >= 0 && last >= first) notifyItemRangeChanged(first, last - first + 1);
    }

    public void onScrollIdle() {
        // Rows hold only text, so nothing waits for the list to settle.
    }

    public void refreshItemAt(int position) {
        // The position indexes shown, not all; out-of-range positions are ignored.
        if (position >= 0 && position < shown.size()) notifyItemChanged(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Cleared on detach; until attached again, refreshVisibleItems does nothing.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckedTextView view = new CheckedTextView(parent.getContext());
        // Padding is in raw pixels, not dp.
        view.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
        view.setPadding(32, 24, 32, 24);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MMSelectContactsListItem item = shown.get(position);
        CheckedTextView view = (CheckedTextView) holder.itemView;
        // The note goes on a second line only when it is shown and not null.
        String note = item.isShowNotes() && item.getNote() != null ? "\n" + item.getNote() : "";
        view.setText(item.getScreenName() + note);
        view.setChecked(item.isChecked());
        // Set on every bind because holders are reused and may carry the other state.
        view.setCheckMarkDrawable(item.isChecked() ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        view.setEnabled(!item.isDisabled());
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
