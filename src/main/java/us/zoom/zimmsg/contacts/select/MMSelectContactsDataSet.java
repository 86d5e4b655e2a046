package us.zoom.zimmsg.contacts.select;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import us.zoom.zimmsg.contacts.MMSelectContactsListItem;

/** The contact picker's items and its filter: items whose screen name holds the filter are shown. */
public class MMSelectContactsDataSet {
    public enum UpdateType { NONE, ADD, REMOVE, UPDATE }

    private final List<MMSelectContactsListItem> items = new ArrayList<>();
    private String filter = "";

    public void addItem(MMSelectContactsListItem item) {
        items.add(item);
    }

    public MMSelectContactsListItem removeItemByJid(String jid) {
        for (int i = 0; i < items.size(); i++) {
            if (jid.equals(items.get(i).getBuddyJid())) return items.remove(i);
        }
        return null;
    }

    public MMSelectContactsListItem removeItemById(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(items.get(i).getItemId())) return items.remove(i);
        }
        return null;
    }

    public void setFilter(String filter) {
        this.filter = filter == null ? "" : filter.toLowerCase(Locale.ROOT);
    }

    private boolean matches(MMSelectContactsListItem item) {
        String name = item.getScreenName();
        return filter.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(filter));
    }

    /** The items that pass the filter, in their order. */
    public List<MMSelectContactsListItem> getItems() {
        List<MMSelectContactsListItem> shown = new ArrayList<>();
        for (MMSelectContactsListItem item : items) {
            if (matches(item)) shown.add(item);
        }
        return shown;
    }

    public void clear() {
        items.clear();
    }

    public int getCount() {
        return items.size();
    }

    /**
     * Replaces the item of the same id, or adds it when it is new; it is kept whatever the filter. The type tells how the
     * shown items change: it is removed when it no longer passes the filter, added when it is new and passes.
     */
    public UpdateType updateItem(MMSelectContactsListItem item) {
        MMSelectContactsListItem old = removeItemById(item.getItemId());
        items.add(item);
        if (!matches(item)) {
            return old != null ? UpdateType.REMOVE : UpdateType.NONE;
        }
        return old != null ? UpdateType.UPDATE : UpdateType.ADD;
    }

    /** The first item from index start on with this screen name. */
    public MMSelectContactsListItem findItemByScreenName(String screenName, int start) {
        for (int i = start; i < items.size(); i++) {
            if (screenName != null && screenName.equals(items.get(i).getScreenName())) return items.get(i);
        }
        return null;
    }

    /** Ends a batch of additions: the items are put in screen-name order. */
    public void finishUpdate() {
        Collections.sort(items, Comparator.comparing(
                (MMSelectContactsListItem item) -> item.getScreenName() == null ? "" : item.getScreenName()));
    }
}
