package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;

import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zimmsg.contacts.select.MMSelectContactsDataSet;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/** A contact picker's source: its options, items, selection and the adapter it fills. */
public abstract class SelectContactsSource {
    protected final SelectContactsOptions options;
    protected final MMSelectContactsDataSet dataSet = new MMSelectContactsDataSet();
    protected final List<MMSelectContactsListItem> selectedItems = new ArrayList<>();
    protected final List<String> preSelectedJids;
    protected final List<String> selectedJids;
    protected final String channelId;
    protected MMSelectContactsAdapter adapter;

    public SelectContactsSource(SelectContactsOptions options) {
        this.options = options;
        // The options' own lists, not copies, so changes made through either side are seen by
        // both.
        this.preSelectedJids = options.preSelectedJids;
        this.selectedJids = options.selectedJids;
        // Read once here; setting options.channelId later does not reach this source.
        this.channelId = options.channelId;
    }

    public void setAdapter(MMSelectContactsAdapter adapter) {
        this.adapter = adapter;
    }

    /** Whether the list must be loaded again: a forced refresh always is. */
    public boolean refresh(boolean force) {
        // Only a forced call asks for a reload here.
        return force;
    }

    /** An external contact whose row the options block. */
    public boolean isBlockedExternal(ZmBuddyMetaInfo metaInfo, String itemId) {
        // Decided by itemId alone; a null itemId matches only if the list holds null.
        return options.blockedExternalIds.contains(itemId);
    }
}
