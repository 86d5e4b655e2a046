package us.zoom.proguard;

import java.util.Comparator;
import java.util.Locale;

import us.zoom.zimmsg.contacts.MMSelectContactsListItem;

/** Orders contacts by how well their screen name matches a search key: starts with it, contains it, then the rest; ties by name. */
public class SearchKeyComparator implements Comparator<MMSelectContactsListItem> {
    private final String key;

    public SearchKeyComparator(String key) {
        // A null key becomes "", which every name starts with, so all names rank 0 and the order
        // is by name alone.
        this.key = key == null ? "" : key.toLowerCase(Locale.ROOT);
    }

    /**
     * With key "an": "anna" ranks 0, "joan" ranks 1, "bob" ranks 2.
     */
    private int rank(String name) {
        if (name.startsWith(key)) return 0;
        return name.contains(key) ? 1 : 2;
    }

    @Override
    public int compare(MMSelectContactsListItem a, MMSelectContactsListItem b) {
        // Both sides are lower-cased with Locale.ROOT, so matching and the tie order ignore case;
        // a null name becomes "".
        String nameA = a.getScreenName() == null ? "" : a.getScreenName().toLowerCase(Locale.ROOT);
        String nameB = b.getScreenName() == null ? "" : b.getScreenName().toLowerCase(Locale.ROOT);
        int byRank = Integer.compare(rank(nameA), rank(nameB));
        return byRank != 0 ? byRank : nameA.compareTo(nameB);
    }
}
