package us.zoom.zimmsg.contacts;

import us.zoom.uicommon.widget.recyclerview.SortMode;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/** One row of the contact picker: the contact, its note and its selection state. */
public class MMSelectContactsListItem {
    /**
     * Must be non-null: the JID and screen name getters read it directly.
     */
    private final ZmBuddyMetaInfo addrBookItem;
    private String note;
    private boolean showNotes;
    private boolean forceShowHeader;
    private SortMode forceSectSortMode;
    private SortMode forceSortMode;
    private boolean pendingContact;
    private boolean contactAlreadyMember;
    /**
     * The only flag that starts true; the others start false.
     */
    private boolean includeExternal = true;
    private boolean isDisabled;
    private boolean isChecked;

    public MMSelectContactsListItem(ZmBuddyMetaInfo addrBookItem) {
        this.addrBookItem = addrBookItem;
    }

    public ZmBuddyMetaInfo getAddrBookItem() {
        return addrBookItem;
    }

    public String getBuddyJid() {
        return addrBookItem.getJid();
    }

    /** The row's id is its contact's JID. */
    public String getItemId() {
        // The same value as getBuddyJid, so the data set's removal by id and by JID find the same
        // rows.
        return addrBookItem.getJid();
    }

    public String getScreenName() {
        return addrBookItem.getScreenName();
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isShowNotes() {
        return showNotes;
    }

    public void setShowNotes(boolean showNotes) {
        this.showNotes = showNotes;
    }

    public void setForceShowHeader(boolean forceShowHeader) {
        this.forceShowHeader = forceShowHeader;
    }

    public void setForceSectSortMode(SortMode mode) {
        this.forceSectSortMode = mode;
    }

    public void setForceSortMode(SortMode mode) {
        this.forceSortMode = mode;
    }

    public boolean isPendingContact() {
        return pendingContact;
    }

    public void setPendingContact(boolean pendingContact) {
        this.pendingContact = pendingContact;
    }

    public boolean isContactAlreadyMember() {
        return contactAlreadyMember;
    }

    public void setContactAlreadyMember(boolean contactAlreadyMember) {
        this.contactAlreadyMember = contactAlreadyMember;
    }

    public void setIncludeExternal(boolean includeExternal) {
        this.includeExternal = includeExternal;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
