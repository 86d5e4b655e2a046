/*
 * Shared base for contact-picker sources: it normalises the search key, schedules loads on the
 * main thread and turns buddies into selectable list items. A load clears the inherited data set,
 * calls the subclass's fetchData and may queue an adapter refresh. Subclasses fill the set through
 * buildListItem, whose filters and selection rules decide what appears and whether it is checked
 * or disabled. rebuildList then pushes a de-duplicated, optionally sorted copy of the data set to
 * the adapter, and the item-level methods keep the data set and adapter in step. When no adapter
 * is attached, only the data set changes.
 */
package us.zoom.zimmsg.contacts.select;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import us.zoom.business.buddy.IBuddyExtendInfo;
import us.zoom.module.api.IMainService;
import us.zoom.proguard.ZmLog;
import us.zoom.proguard.CollectionsUtils;
import us.zoom.proguard.LocaleHelper;
import us.zoom.proguard.StringConcatUtils;
import us.zoom.proguard.SearchKeyComparator;
import us.zoom.proguard.OnDataReadyListener;
import us.zoom.proguard.ZmMessengerInst;
import us.zoom.proguard.ObjectUtils;
import us.zoom.proguard.SelectContactsSource;
import us.zoom.proguard.SelectContactsOptions;
import us.zoom.proguard.ServiceLocator;
import us.zoom.uicommon.widget.recyclerview.SortMode;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public abstract class MMSelectContactsBaseDataSource extends SelectContactsSource {
    private static final String TAG = "MMSelectContactsBaseDataSource";

    protected final MutableLiveData<Boolean> loadingLiveData;
    protected final MutableLiveData<Boolean> dataReadyLiveData;
    protected String searchKey;
    protected String currentFilter;
    /**
     * Bound to the main looper, so posted loads and adapter refreshes run on the main thread
     * whichever thread posts them.
     */
    private final Handler mainHandler;
    private OnDataReadyListener dataReadyListener;
    /**
     * A single shared instance, so cancelPendingLoad can remove every queued load with one
     * removeCallbacks call.
     */
    private final Runnable loadDataRunnable;

    public MMSelectContactsBaseDataSource(SelectContactsOptions options) {
        super(options);
        this.loadingLiveData = new MutableLiveData<>();
        this.dataReadyLiveData = new MutableLiveData<>();
        this.dataReadyListener = null;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.loadDataRunnable = new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        };
    }

    /**
     * Runs loadData directly on the calling thread, whereas postLoadData queues it on the main
     * handler.
     */
    public static void loadDataOf(MMSelectContactsBaseDataSource source) {
        source.loadData();
    }

    public static void refreshAdapterOf(MMSelectContactsBaseDataSource source) {
        source.refreshAdapter();
    }

    public abstract void fetchData();

    /**
     * Subclass hook, called last in buildListItem's filter chain; returning true drops the buddy.
     */
    public abstract boolean isItemExcluded(ZoomMessenger messenger, String jid, ZoomBuddy buddy, ZmBuddyMetaInfo zmBuddyMetaInfo, boolean b);

    public abstract void onSearchKeyChanged(String s, String s2);

    public abstract void onBuddyInfoUpdated(String s);

    public void removeItem(MMSelectContactsListItem mmSelectContactsListItem) {
        this.dataSet.addItem(mmSelectContactsListItem);
        if (this.adapter != null) {
            this.adapter.addItem(mmSelectContactsListItem);
        }
    }

    /**
     * Removes the item matched by JID when isJid is true, otherwise by item id. The adapter
     * removal happens only if the data set held the item, and an empty or null id does nothing.
     */
    public void refreshItemForJid(String id, boolean isJid) {
        MMSelectContactsListItem item;

        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (isJid) {
            item = this.dataSet.removeItemByJid(id);
        } else {
            item = this.dataSet.removeItemById(id);
        }
        if (item != null && this.adapter != null) {
            this.adapter.removeItem(item);
        }
    }

    /**
     * Normalises before comparing: null becomes empty, then the key is trimmed and lower-cased in
     * the app locale, and a null old key counts as empty. For example, going from "bob" to "  Bob
     * " stores "bob" and fires no callback.
     */
    public void updateSearchKey(String s) {
        if (s == null) {
            s = "";
        }
        String lowerCase = s.trim().toLowerCase(LocaleHelper.getLocale());
        String oldKey = this.searchKey;
        this.searchKey = lowerCase;
        if (oldKey == null) {
            oldKey = "";
        }
        if (!oldKey.equals(lowerCase)) {
            onSearchKeyChanged(lowerCase, oldKey);
        }
    }

    /**
     * Applies the same filter to the data set and, if one is attached, to the adapter.
     */
    public void filterByKey(String key) {
        this.dataSet.setFilter(key);
        if (this.adapter != null) {
            this.adapter.setFilter(key);
        }
    }

    /**
     * Stores the key as given, with no trimming, lower-casing or onSearchKeyChanged call, unlike
     * updateSearchKey.
     */
    public void setSearchKey(String key) {
        this.searchKey = key;
    }

    public void setCurrentFilter(String filter) {
        this.currentFilter = filter;
    }

    /**
     * Empty or null JIDs are ignored; any other JID is logged and passed to the subclass.
     */
    public void updateBuddyInfo(String jid) {
        if (ObjectUtils.isEmptyOrNull(jid)) {
            return;
        }
        ZmLog.log("MMSelectContactsBaseDataSource", StringConcatUtils.concat("updateBuddyInfoWithJid: ", jid), new Object[0]);
        onBuddyInfoUpdated(jid);
    }

    public LiveData<Boolean> getDataReadyLiveData() {
        return this.dataReadyLiveData;
    }

    public void postLoadData() {
        this.mainHandler.post(this.loadDataRunnable);
    }

    public void setOnDataReadyListener(OnDataReadyListener listener) {
        this.dataReadyListener = listener;
    }

    /**
     * The listener is told first, even when no adapter is attached. Items keep their data-set
     * order, one per buddy JID: a later item whose JID was already seen is dropped. Because
     * HashMap accepts a null key, only the first item with a null JID survives.
     */
    public void rebuildList() {
        if (this.dataReadyListener != null) {
            this.dataReadyListener.onDataReady(this.searchKey);
        }
        if (this.adapter == null) {
            return;
        }
        ArrayList<MMSelectContactsListItem> items = new ArrayList<>();
        Map<String, MMSelectContactsListItem> seen = new HashMap<>();
        for (MMSelectContactsListItem item : this.dataSet.getItems()) {
            String jid = item.getBuddyJid();
            if (!seen.containsKey(jid)) {
                seen.put(jid, item);
                items.add(item);
            }
        }
        // The list is sorted by the search key only while a key is set; with an empty key the
        // data-set order stands.
        if (!TextUtils.isEmpty(this.searchKey)) {
            Collections.sort(items, new SearchKeyComparator(this.searchKey));
        }
        this.adapter.setData(items);
    }

    public void cancelPendingLoad() {
        this.mainHandler.removeCallbacks(this.loadDataRunnable);
    }

    /**
     * Posts instead of calling directly, so notifyDataLoaded runs after the current main-thread
     * message, that is, after loadData has returned.
     */
    private void postRefreshIfEnabled() {
        if (options.refreshAfterLoad) {
            this.mainHandler.post(() -> refreshAdapter());
        }
    }

    private void refreshAdapter() {
        if (this.adapter == null) {
            return;
        }
        this.adapter.notifyDataLoaded();
    }

    /**
     * Clearing first means fetchData starts from an empty set. The log records the item count
     * right after fetchData, plus the elapsed milliseconds.
     */
    private void loadData() {
        long startTime = System.currentTimeMillis();
        this.dataSet.clear();
        fetchData();
        postRefreshIfEnabled();
        ZmLog.log(TAG, "loadData %d, timeUsed=%d",
            Integer.valueOf(this.dataSet.getCount()),
            Long.valueOf(System.currentTimeMillis() - startTime));
    }

    /**
     * An empty data set returns false and schedules nothing, whatever the base class returned.
     * Otherwise a load is queued only when the base refresh returned true, and the method returns
     * true.
     */
    @Override
    public boolean refresh(boolean refresh) {
        boolean result = super.refresh(refresh);
        if (this.dataSet.getCount() <= 0) {
            return false;
        }
        if (result) {
            postLoadData();
        }
        return true;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return this.loadingLiveData;
    }

    /**
     * The data set is updated even when no adapter is attached. The adapter then mirrors whatever
     * change the data set reports, and any other update type leaves the adapter untouched.
     */
    public void onItemUpdated(MMSelectContactsListItem item) {
        MMSelectContactsDataSet.UpdateType updateType = this.dataSet.updateItem(item);
        if (this.adapter == null) {
            return;
        }
        switch (updateType) {
            case REMOVE:
                this.adapter.removeItem(item);
                break;
            case ADD:
                this.adapter.addItem(item);
                break;
            case UPDATE:
                this.adapter.updateItem(item);
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when the buddy is rejected, otherwise a new item with its header, sort,
     * membership, checked and disabled state set. Buddies are rejected in this order: missing
     * buddy, JID or repository meta info; a phone number equal to selfNumber (when the main
     * service is available); self when includeSelf is off; room devices, audit robots and personal
     * contacts; isZoomRoomContact matches when excludeZoomRooms is set; robots when includeRobots
     * is off; and finally isItemExcluded.
     */
    public MMSelectContactsListItem buildListItem(
            ZoomMessenger zoomMessenger,
            ZoomBuddy buddy,
            String selfNumber,
            boolean isBot,
            ZoomBuddy currentUser) {
        ZmBuddyMetaInfo metaInfo;

        if (buddy == null || buddy.getJid() == null ||
            (metaInfo = ZmMessengerInst.getInstance().getBuddyRepository().getBuddyByJid(buddy.getJid())) == null ||
            metaInfo.getJid() == null) {
            return null;
        }

        IBuddyExtendInfo extendInfo = metaInfo.getBuddyExtendInfo();
        IMainService service = ServiceLocator.getInstance().getService(IMainService.class);
        if (service != null &&
            ObjectUtils.isSameString(selfNumber, service.getPhoneNumberFromBuddyExtendInfo(extendInfo))) {
            return null;
        }

        String jid = metaInfo.getJid();
        if (!this.options.includeSelf &&
            currentUser != null &&
            ObjectUtils.isSameJid(currentUser.getJid(), jid)) {
            return null;
        }

        String screenName = metaInfo.getScreenName();
        if (metaInfo.getIsRoomDevice() ||
            metaInfo.getIsAuditRobot() ||
            metaInfo.isPersonalContact()) {
            return null;
        }

        if (this.options.excludeZoomRooms &&
            (metaInfo.isZoomRoomContact() || zoomMessenger.isZoomRoomContact(metaInfo.getJid()))) {
            return null;
        }

        if (!this.options.includeRobots && metaInfo.getIsRobot()) {
            return null;
        }

        if (isItemExcluded(zoomMessenger, jid, buddy, metaInfo, isBot)) {
            return null;
        }

        MMSelectContactsListItem listItem = new MMSelectContactsListItem(metaInfo);
        // While a search key is set, section headers are hidden and both forced sort modes are
        // SORT_NONE. With no key, headers are forced on and the forced sort modes are cleared.
        boolean isEmpty = TextUtils.isEmpty(this.searchKey);
        if (!isEmpty) {
            listItem.setForceShowHeader(false);
            SortMode sortModeNone = SortMode.SORT_NONE;
            listItem.setForceSectSortMode(sortModeNone);
            listItem.setForceSortMode(sortModeNone);
        } else {
            listItem.setForceShowHeader(true);
            listItem.setForceSectSortMode(null);
            listItem.setForceSortMode(null);
        }

        String channelId = this.channelId;

        listItem.setPendingContact(metaInfo.getIsChannelPendingMember(channelId));
        listItem.setContactAlreadyMember(metaInfo.getIsGroupMember(channelId));
        // If the data set already holds an item with the same screen name, both items show notes,
        // so entries that share a name can be told apart.
        MMSelectContactsListItem existingItem = this.dataSet.findItemByScreenName(screenName, 0);
        if (existingItem != null) {
            existingItem.setShowNotes(true);
            listItem.setShowNotes(true);
        }

        // isSelfBlockedList becomes the checked state, isSelfBlock whether the item stays selectable
        boolean isSelfBlock = false;
        boolean isSelfBlockedList = false;
        boolean isSelected = this.isInSelectedList(listItem);
        boolean isInSelfBlock = this.isBlockedExternal(metaInfo, listItem.getItemId());

        // A JID in selectedJids is checked but never marked selectable. A blocked external contact
        // stays unchecked and has external inclusion turned off. Any other buddy is checked if
        // selectedItems already holds its JID.
        if (isSelected) {
            isSelfBlockedList = true;
        } else if (isInSelfBlock) {
            listItem.setIncludeExternal(false);
        } else {
            if (!this.selectedItems.isEmpty()) {
                Iterator<MMSelectContactsListItem> iterator = this.selectedItems.iterator();
                while (iterator.hasNext()) {
                    MMSelectContactsListItem next = iterator.next();
                    if (ObjectUtils.isSameString(metaInfo.getJid(), next.getBuddyJid())) {
                        isSelfBlockedList = true;
                        break;
                    }
                }
            }

            // When pre-selected JIDs exist, every remaining buddy is marked selectable. A
            // pre-selected buddy is also checked and appended to selectedItems once, matched by
            // JID.
            if (!CollectionsUtils.isEmpty(this.preSelectedJids)) {
                if (this.preSelectedJids.contains(jid)) {
                    isSelfBlock = true;
                    isSelfBlockedList = true;
                    Iterator<MMSelectContactsListItem> iterator = this.selectedItems.iterator();
                    boolean foundMatch = false;
                    while (iterator.hasNext()) {
                        MMSelectContactsListItem next = iterator.next();
                        if (next != null && ObjectUtils.isSameString(next.getBuddyJid(), jid)) {
                            foundMatch = true;
                            break;
                        }
                    }
                    if (!foundMatch) {
                        this.selectedItems.add(listItem);
                    }
                } else {
                    isSelfBlock = true;
                }
            } else {
                // With no pre-selected JIDs, selectAllByDefault checks every remaining buddy and
                // adds it to selectedItems unless its JID is already there. Example: no
                // pre-selection, a buddy in neither selected list, and selectAllByDefault on; the
                // buddy ends up checked, selectable and in selectedItems.
                isSelfBlock = true;
                if (this.options.selectAllByDefault) {
                    if (!isSelfBlockedList) {
                        this.selectedItems.add(listItem);
                    }
                    isSelfBlockedList = true;
                }
            }
        }

        // The selectable flag matters only under selectAllByDefault or disableFixedItems. Then
        // items from selectedJids and blocked external contacts are disabled, and the rest stay
        // enabled.
        if (this.options.selectAllByDefault || this.options.disableFixedItems) {
            listItem.setIsDisabled(!isSelfBlock);
        }

        // Runs last, so pending members and existing channel members are disabled whatever the
        // rules above decided.
        if (listItem.isPendingContact() || listItem.isContactAlreadyMember()) {
            listItem.setIsDisabled(true);
        }

        listItem.setIsChecked(isSelfBlockedList);
        return listItem;
    }

    /**
     * Matches by buddy JID against the inherited selectedJids collection.
     */
    public boolean isInSelectedList(MMSelectContactsListItem listItem) {
        return CollectionsUtils.contains(this.selectedJids, listItem.getBuddyJid());
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public interface KeyListener {
        void onKey(String key);
    }
}
