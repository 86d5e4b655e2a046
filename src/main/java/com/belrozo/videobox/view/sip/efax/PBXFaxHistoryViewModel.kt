/*
 * Keeps a paged fax history list: one mutable list that mixes sent-fax entries, fax entries, a
 * trailing EndOfListItem or a single empty-state entry, filled from FaxDataManager for the current
 * filter. Two registered listeners turn fax events and user-info events into inserts, removals,
 * in-place replacements or full reloads of that list. Each change is reported to eventCallback as
 * a ListChange. Before that, dispatchChange swaps the empty-state entry in or out and, when it
 * does, widens the change to Reset. Toasts and the empty-state flag are published through
 * LiveData, while the list LiveData only ever holds the same list instance.
 */
package com.belrozo.videobox.view.sip.efax

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.efax.IPBXFaxEventSinkUI
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import us.zoom.proguard.ContactItem
import us.zoom.proguard.EmptyStateInfo
import us.zoom.proguard.EndOfListItem
import us.zoom.proguard.FaxDataManager
import us.zoom.proguard.FaxItem
import us.zoom.proguard.LiveEvent
import us.zoom.proguard.SentFaxItem
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.widget.recyclerview.RangeRemoveList
import us.zoom.videomeetings.R

class PBXFaxHistoryViewModel : ViewModel() {

    /**
     * Single backing list. Sent-fax entries are prepended at index 0, fax entries come after them,
     * and an EndOfListItem may sit at the tail. When nothing else remains, the list holds only the
     * empty-state entry from emptyItemMap.
     */
    private val items: RangeRemoveList<Any> = RangeRemoveList()
    /**
     * Holds this same list instance and is never assigned again here. Observers therefore see
     * in-place mutations only through eventCallback notifications, not through new LiveData
     * values.
     */
    private val itemsLiveData: MutableLiveData<RangeRemoveList<Any>> = MutableLiveData(items)
    private val itemsData: LiveData<out List<Any>> = itemsLiveData
    /**
     * Set true when the first page has no ids and history is requested from the server. Set false
     * once a query result for the current filter arrives.
     */
    private val emptyStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val emptyStateData: LiveData<Boolean> = emptyStateLiveData
    private val toastLiveData: MutableLiveData<LiveEvent<String>> = MutableLiveData()
    private val toastData: LiveData<LiveEvent<String>> = toastLiveData

    /**
     * Receives each list change after dispatchChange has adjusted it. With no callback set, the
     * list still changes but no one is notified.
     */
    var eventCallback: ((ListChange) -> Unit)? = null

    /**
     * Set true when loadSelectedItem asks for another page. Cleared when loadMoreFaxes finds ids
     * locally or when onQueryFaxHistoryResult arrives for the current filter, so it stays true
     * while a server query is outstanding.
     */
    var isPendingRequest: Boolean = false
        private set

    /**
     * Every assignment, even of the same value, clears the list and reloads the first page.
     */
    var filterType: Int = 0
        set(value) {
            // Stored before resetList runs, because ensureEmptyItem and removeEmptyPlaceholder
            // read filterType to pick the empty-state entry.
            field = value
            resetList(value)
        }

    // Empty-state content per filter; unknown filters fall back to the "all" entry.
    private val emptyItemMap: Map<Int, EmptyStateInfo> = mapOf(
        0 to EmptyStateInfo(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_all_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_all_695833),
            R.drawable.zm_pbx_fax_empty_all
        ),
        1 to EmptyStateInfo(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_unread_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_unread_695833),
            R.drawable.zm_pbx_fax_empty_unread
        ),
        2 to EmptyStateInfo(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_sent_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_sent_695833),
            R.drawable.zm_pbx_fax_empty_sent
        ),
        3 to EmptyStateInfo(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_received_695833),
            "",
            R.drawable.zm_pbx_fax_empty_received
        ),
        4 to EmptyStateInfo(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_failed_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_failed_695833),
            R.drawable.zm_pbx_fax_empty_failed
        )
    ).withDefault {
        // getValue uses this for any key other than 0 to 4, and a new EmptyStateInfo is built on
        // each such call.
        EmptyStateInfo(
            getAppContext().getString(R.string.zm_pbx_fax_empty_title_filter_all_695833),
            getAppContext().getString(R.string.zm_pbx_fax_empty_message_filter_all_695833),
            R.drawable.zm_pbx_fax_empty_all
        )
    }

    /**
     * Registered in init and removed in onCleared. Several callbacks act only when their filter
     * code matches the current filterType, and the change events pass their added ids through
     * handleQuery.
     */
    private val eventSink: IPBXFaxEventSinkUI.Listener = object : IPBXFaxEventSinkUI.Listener {
        // The list is cleared with a Reset and the first page for the current filter is reloaded.
        override fun onFaxHistoryRefresh() {
            resetList(filterType)
        }

        // Ignored unless the result is for the current filter, in which case the empty flag and
        // pending flag are cleared first. The tail marker is touched only on success with at least
        // one ContactItem listed: it is kept as EndOfListItem(false) while more faxes exist, and
        // removed otherwise.
        override fun onQueryFaxHistoryResult(success: Boolean, requestId: String?, filter: Int) {
            if (filter == filterType) {
                emptyStateLiveData.value = false
                isPendingRequest = false
                ZmLog.e(TAG, "QueryFaxHistory: result($success), filter($filter)")
                if (success && indexOfFirstContact() >= 0) {
                    if (FaxDataManager.hasMoreFaxes(filterType)) {
                        updateEndPlaceholder(false)
                        return
                    }
                    removeTrailingPlaceholder()
                }
            }
        }

        // Success leaves the list as it is. A failure reloads the given ids from FaxDataManager
        // and swaps matching entries in place.
        override fun onFaxesRevertResult(success: Boolean, requestId: String?, ids: List<String>?) {
            if (success) {
                return
            }
            val faxes = FaxDataManager.getFaxesByIds(ids)
            refreshContacts(faxes)
        }

        // A failure only shows a toast. On success the ids are removed before the deleted toast is
        // shown, and null or empty ids produce neither.
        override fun onDeleteFaxesResult(success: Boolean, requestId: String?, ids: List<String>?) {
            if (!success) {
                val text = getAppContext().getString(R.string.zm_pbx_fax_top_tip_delete_fail_644913)
                postToast(text)
                return
            }
            if (ids != null && ids.isNotEmpty()) {
                removeContactsByIds(ids)
                val text = getAppContext().getString(R.string.zm_pbx_fax_top_tip_deleted_644913)
                postToast(text)
            }
        }

        // Takes effect only when filterType is 4; the ids are fetched and inserted, and result is
        // passed through as the last argument.
        override fun onFailedFaxesChanged(ids: List<String>?, result: Int) {
            handleQuery(4, ids, null, result)
        }

        override fun onFaxesDeleted(ids: List<String>?) {
            if (ids != null && ids.isNotEmpty()) {
                removeContactsByIds(ids)
            }
        }

        override fun onRequestTimeout(requestId: String?) {
            val text = getAppContext().getString(R.string.zm_pbx_fax_top_tip_timeout_644913)
            postToast(text)
        }

        // Only the filter-0 list loads sent faxes, so new ones are prepended at index 0 there and
        // ignored otherwise.
        override fun onSentFaxesAdded(ids: List<String>?) {
            if (filterType == 0) {
                val sentFaxes = FaxDataManager.getSentFaxesByIds(ids)
                if (sentFaxes.isNotEmpty()) {
                    prependContacts(sentFaxes)
                }
            }
        }

        override fun onSentFaxesUpdated(ids: List<String>?) {
            if (filterType != 0) {
                return
            }
            val sentFaxes = FaxDataManager.getSentFaxesByIds(ids)
            refreshContacts(sentFaxes)
        }

        override fun onReceivedFaxesChanged(ids: List<String>?, result: Int) {
            handleQuery(3, ids, null, result)
        }

        override fun onFaxesRemoved(ids: List<String>?) {
            if (ids != null && ids.isNotEmpty()) {
                removeContactsByIds(ids)
            }
        }

        // When filterType is 1, addedIds are fetched and inserted, and then removedIds are
        // removed.
        override fun onUnreadFaxesChanged(addedIds: List<String>?, removedIds: List<String>?, result: Int) {
            handleQuery(1, addedIds, removedIds, result)
        }

        // On success, listed entries with these ids are replaced by fresh copies. Ids that are not
        // in the list are skipped by refreshContacts.
        override fun onFaxesUpdateResult(success: Boolean, requestId: String?, ids: List<String>?) {
            if (!success) {
                return
            }
            val faxes = FaxDataManager.getFaxesByIds(ids)
            refreshContacts(faxes)
        }

        // Added ids pass through handleQuery for filter 0. Updated ids are refreshed whatever the
        // filter, because refreshContacts only touches entries already listed.
        override fun onAllFaxesChanged(addedIds: List<String>?, updatedIds: List<String>?, result: Int) {
            handleQuery(0, addedIds, null, result)
            val faxes = FaxDataManager.getFaxesByIds(updatedIds)
            refreshContacts(faxes)
        }

        override fun onUnreadFaxesAdded(ids: List<String>?, result: Int) {
            handleQuery(1, ids, null, result)
        }
    }

    private val dataServiceListener = object : IDataServiceListenerUI.DialogInterfaces() {
        override fun onQueryPBXUserInfoDone(
            success: Boolean,
            response: PhoneProtos.CmmPBXWebResponseProto?
        ) {
            // A successful user-info query reloads the current filter from scratch; a failure
            // changes nothing.
            if (success) {
                ZmLog.e(TAG, "OnRequestDoneForQueryPBXUserInfo")
                resetList(filterType)
            }
        }
    }

    /**
     * Order matters here. The data manager is initialized before the listeners are registered and
     * before the first page is read from it. Filter 0 is loaded directly, which matches
     * filterType's initial value without running its setter. ensureEmptyItem then turns a list
     * holding only a tail marker into the empty-state entry.
     */
    init {
        FaxDataManager.initialize()
        IPBXFaxEventSinkUI.getInstance().addListener(eventSink)
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        loadFirstPage(0)
        ensureEmptyItem()
    }

    fun getItems(): LiveData<out List<Any>> {
        return itemsData
    }

    /**
     * Returns what FaxDataManager.requestFaxHistory reports for the current filter.
     */
    fun hasCachedItems(): Boolean {
        return FaxDataManager.requestFaxHistory(filterType)
    }

    fun getToastData(): LiveData<LiveEvent<String>> {
        return toastData
    }

    fun getEmptyStateData(): LiveData<Boolean> {
        return emptyStateData
    }

    public override fun onCleared() {
        super.onCleared()
        // Unregisters both listeners added in init, so their event sources no longer call into
        // this instance.
        IPBXFaxEventSinkUI.getInstance().removeListener(eventSink)
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
    }

    /**
     * These index helpers return -1 when nothing matches. FaxItem entries also count as
     * ContactItem, since fax lists are passed below where contact lists are expected.
     */
    private fun lastContactIndex(): Int {
        return items.indexOfLast { it is ContactItem }
    }

    private fun lastFaxIndex(): Int {
        return items.indexOfLast { it is FaxItem }
    }

    private fun indexOfFirstContact(): Int {
        return items.indexOfFirst { it is ContactItem }
    }

    private fun indexOfFirstFax(): Int {
        return items.indexOfFirst { it is FaxItem }
    }

    /**
     * Pages from the last ContactItem. A FaxItem supplies the id to page after, and a SentFaxItem
     * pages from an empty id. Any other case drops the tail marker; with no contacts,
     * getOrNull(-1) yields null, which ends up in that last branch.
     */
    fun loadSelectedItem() {
        val item = items.getOrNull(lastContactIndex())
        if (item is FaxItem) {
            isPendingRequest = true
            loadMoreFaxes(item.getId(), filterType)
            return
        }
        if (item is SentFaxItem) {
            isPendingRequest = true
            loadMoreFaxes("", filterType)
            return
        }
        removeTrailingPlaceholder()
    }

    /**
     * Marks each ContactItem read without dispatching a ListChange.
     */
    fun markAllRead() {
        for (item in items) {
            if (item !is ContactItem) {
                continue
            }
            item.setRead(true)
        }
    }

    /**
     * Appends at the tail and reports Added at the new last index. dispatchChange widens this to
     * Reset if the empty-state entry was present.
     */
    private fun addItem(item: Any) {
        items.add(item)
        dispatchChange(ListChange.Added(items.lastIndex))
    }

    private fun removeItem(item: Any) {
        // Removes the first equal entry. A missing item is a no-op and sends no event.
        val index = items.indexOf(item)
        if (index < 0) {
            return
        }
        items.removeAt(index)
        dispatchChange(ListChange.Removed(index))
    }

    fun getContactAt(index: Int): ContactItem? {
        val item = items.getOrNull(index)
        return if (item is ContactItem) item else null
    }

    /**
     * Matches on getId, not on the peer jid. A null or empty jid returns -1 at once.
     */
    fun indexOfContact(jid: String?): Int {
        if (jid.isNullOrEmpty()) {
            return -1
        }
        return items.indexOfFirst { it is ContactItem && jid == it.getId() }
    }

    /**
     * Places contacts just before the first FaxItem, or after the last ContactItem when there is
     * no FaxItem. Example: [Sent, Fax, Fax, End] inserts at 1, and [Sent, End] also inserts at 1.
     */
    private fun insertContacts(contacts: List<ContactItem>) {
        val index = if (indexOfFirstFax() < 0) lastContactIndex() + 1 else indexOfFirstFax()
        items.addAll(index, contacts)
        dispatchChange(ListChange.Inserted(index, contacts.size))
    }

    private fun prependContacts(contacts: List<ContactItem>) {
        items.addAll(0, contacts)
        dispatchChange(ListChange.Inserted(0, contacts.size))
    }

    /**
     * Inserts right after the last ContactItem, which is before any trailing EndOfListItem, or at
     * 0 when there are no contacts. Example: in [Sent, Fax(a), Fax(b), End] the new entries go in
     * at 3.
     */
    private fun insertContactsAtTop(contacts: List<ContactItem>) {
        val index = lastContactIndex() + 1
        items.addAll(index, contacts)
        dispatchChange(ListChange.Inserted(index, contacts.size))
    }

    /**
     * Inserts faxes one at a time, each before the first FaxItem whose create time is not newer,
     * which keeps faxes newest first. If no listed fax is that old, the new fax goes after the
     * last ContactItem. Example: with times 300, 200, 100, a new 250 takes the slot of 200, and a
     * new 50 goes after 100. Each insert sends its own Added.
     */
    private fun insertFaxesSorted(faxes: List<FaxItem>) {
        for (fax in faxes) {
            var index = items.indexOfFirst { it is FaxItem && it.getCreateTime() <= fax.getCreateTime() }
            if (index == -1) {
                index = lastContactIndex() + 1
            }
            items.add(index, fax)
            dispatchChange(ListChange.Added(index))
        }
    }

    /**
     * Only when the second argument is 1 is the batch placed as one block. Its first and last
     * create times are compared with those of the first and last listed FaxItem, and missing
     * values count as -1. Example with listed 500 then 400: a batch 700, 600 goes before 500, a
     * batch 300, 200 goes after the last contact, and 450, 350 falls back to sorted insertion.
     */
    private fun insertFaxes(faxes: List<FaxItem>, filterType: Int) {
        if (filterType == 1) {
            val firstTimeStamp = getContactAt(indexOfFirstFax())?.getCreateTime() ?: -1L
            val lastTimeStamp = getContactAt(lastFaxIndex())?.getCreateTime() ?: -1L
            val faxFirstTimeStamp = faxes.firstOrNull()?.getCreateTime() ?: -1L
            val faxLastTimeStamp = faxes.lastOrNull()?.getCreateTime() ?: -1L
            if (faxLastTimeStamp >= firstTimeStamp) {
                insertContacts(faxes)
                return
            }
            if (faxFirstTimeStamp <= lastTimeStamp) {
                insertContactsAtTop(faxes)
                return
            }
            insertFaxesSorted(faxes)
            return
        }
        insertFaxesSorted(faxes)
    }

    /**
     * Clears the display search name and avatar of contacts whose peer jid is in the list, and
     * reports whether any changed. A null or empty list returns false at once, and no ListChange
     * is sent.
     */
    fun clearSearchNames(infoChangeJids: List<String>?): Boolean {
        if (infoChangeJids == null || infoChangeJids.isEmpty()) {
            ZmLog.e(TAG, "[clearDisplaySearchNameOnBuddyInfoUpdate] infoChangeJids is empty.")
            return false
        }
        var changed = false
        for (item in items) {
            if (item is ContactItem) {
                ZmLog.e(
                    TAG,
                    "[clearDisplaySearchNameOnBuddyInfoUpdate] isDisplaySearchNameInDefault: %b, hasDisplayAvatar: %b, getPeerPhoneNumber: %s",
                    item.isDisplaySearchNameInDefault(),
                    item.hasDisplayAvatar(),
                    item.getPeerPhoneNumber()
                )
                if (infoChangeJids.contains(item.getPeerJid())) {
                    item.clearDisplaySearchName()
                    item.clearDisplayAvatar()
                    changed = true
                }
            }
        }
        return changed
    }

    /**
     * Only a FaxItem can be blocked. Its number, web id and owner go into a one-element list with
     * a fixed reason and an empty comment.
     */
    fun blockFaxNumber(position: Int) {
        val item = items.getOrNull(position)
        if (item !is FaxItem) {
            return
        }
        val blockParam = PhoneProtos.PBXFaxBlockNumberParam.newBuilder()
            .setFaxNumber(item.getPeerPhoneNumber())
            .setWebId(item.getWebId())
            .setOwnerName(item.getOwnerName())
            .setReason("Other Reasons")
            .setComment("")
            .build()
        FaxDataManager.blockNumbers(listOf(blockParam))
    }

    /**
     * Replaces the span from the first to the last ContactItem with the given contacts. Reset is
     * sent because the old and new sizes may differ.
     */
    private fun replaceContacts(contacts: List<ContactItem>) {
        val start = indexOfFirstContact()
        val end = lastContactIndex() + 1
        items.removeRange(start, end)
        items.addAll(start, contacts)
        dispatchChange(ListChange.Reset)
    }

    /**
     * A FaxItem is only deleted through FaxDataManager here; the list changes later, when
     * onDeleteFaxesResult or onFaxesDeleted arrives. A SentFaxItem is removed at once, with a
     * toast, only if deleteSentFax returns true.
     */
    fun deleteItemAt(position: Int) {
        val item = items.getOrNull(position)
        if (item is FaxItem) {
            val id = item.getId()
            if (!id.isNullOrEmpty()) {
                FaxDataManager.deleteFaxes(listOf(id))
            }
            return
        }
        if (item is SentFaxItem) {
            val id = item.getId()
            if (!id.isNullOrEmpty() && FaxDataManager.deleteSentFax(id)) {
                removeItemAt(position)
                val text = getAppContext().getString(R.string.zm_pbx_fax_top_tip_deleted_644913)
                postToast(text)
            }
        }
    }

    /**
     * A FaxItem is resent by web id and a SentFaxItem by id and send info; a false return shows
     * the send-failed toast. Entries of any other kind are ignored.
     */
    fun resendFaxAt(position: Int) {
        val item = items.getOrNull(position)
        if (item is FaxItem) {
            if (!FaxDataManager.resendFax(item.getWebId())) {
                val text = getAppContext().getString(R.string.zm_pbx_fax_top_tip_send_failed_694391)
                postToast(text)
                return
            }
        } else if (item is SentFaxItem) {
            // Status 3 items are skipped without a retry.
            if (item.getStatus() != 3 && !FaxDataManager.resendSentFax(item.getId(), item.getSendInfo())) {
                val text = getAppContext().getString(R.string.zm_pbx_fax_top_tip_send_failed_694391)
                postToast(text)
            }
        }
    }

    /**
     * Clears only search names still in their default form and reports whether any were cleared,
     * without a ListChange.
     */
    fun clearDefaultSearchNames(): Boolean {
        var changed = false
        for (item in items) {
            if (item !is ContactItem) {
                continue
            }
            if (item.isDisplaySearchNameInDefault()) {
                item.clearDisplaySearchName()
                changed = true
            }
        }
        return changed
    }

    private fun getAppContext(): Context {
        val context: Context = VideoBoxApplication.getNonNullInstance()
        return context
    }

    /**
     * Builds an id-to-contact map, skipping null or empty ids, where a later duplicate wins. Each
     * listed ContactItem with a matching id is then replaced, with one Changed event per slot.
     * Replacement by index keeps the size, so the indexed iteration stays in step.
     */
    private fun refreshContacts(contacts: List<ContactItem>) {
        if (items.isEmpty() || contacts.isEmpty()) {
            return
        }
        val faxNumberMap = HashMap<String, ContactItem>()
        for (contact in contacts) {
            val jid = contact.getId()
            if (jid == null || jid.isEmpty()) {
                continue
            }
            faxNumberMap[jid] = contact
        }
        items.forEachIndexed { index, item ->
            if (item is ContactItem) {
                val contact = faxNumberMap[item.getId()]
                if (contact != null) {
                    replaceContactAt(index, contact)
                }
            }
        }
    }

    /**
     * Replaces only a slot that already holds a ContactItem. Changed is not affected by the
     * empty-state swap in dispatchChange.
     */
    private fun replaceContactAt(index: Int, contact: ContactItem) {
        if (items.getOrNull(index) is ContactItem) {
            items[index] = contact
            dispatchChange(ListChange.Changed(index))
        }
    }

    private fun removeItemAt(position: Int) {
        // Out-of-range positions, including -1 from a failed lookup, are ignored without an event.
        if (position >= 0 && position < items.size) {
            items.removeAt(position)
            dispatchChange(ListChange.Removed(position))
        }
    }

    /**
     * Removes only the first matching entry per id, each with its own Removed event. Unknown ids
     * fall through removeItemAt's bounds check.
     */
    private fun removeContactsByIds(contactIds: List<String>?) {
        if (contactIds == null) {
            return
        }
        for (contactId in contactIds) {
            val index = items.indexOfFirst { it is ContactItem && it.getId() == contactId }
            removeItemAt(index)
        }
    }

    /**
     * Clearing must come first, because loadFirstPage does nothing on a non-empty list. Reset is
     * sent before reloading, and dispatchChange passes Reset through unchanged.
     */
    private fun resetList(filterType: Int) {
        items.clear()
        dispatchChange(ListChange.Reset)
        loadFirstPage(filterType)
    }

    /**
     * Acts only when the event's query type equals the current filter. Ids in deleteIds are
     * fetched and inserted; when the type is 0, existing copies are removed first so they are not
     * listed twice. Ids in contactIds are removed afterwards. Example: onUnreadFaxesChanged with
     * filterType 1 inserts addedIds and removes removedIds.
     */
    private fun handleQuery(queryType: Int, deleteIds: List<String>?, contactIds: List<String>?, queryResult: Int) {
        if (filterType != queryType) {
            return
        }
        if (deleteIds != null && deleteIds.isNotEmpty()) {
            if (queryType == 0) {
                removeContactsByIds(deleteIds)
            }
            insertFaxes(FaxDataManager.getFaxesByIds(deleteIds), queryResult)
        }
        if (contactIds != null && contactIds.isNotEmpty()) {
            removeContactsByIds(contactIds)
        }
    }

    /**
     * True only when the call manager has neither an active call nor a pending call.
     */
    fun isSipCallIdle(): Boolean {
        return !CmmSIPCallManager.getInstance().hasActiveCall() && !CmmSIPCallManager.getInstance().hasPendingCall()
    }

    /**
     * Keeps one EndOfListItem at the tail. An existing marker is replaced and Changed is sent;
     * otherwise a marker is appended with Added. Example: [Fax, End(false)] becomes [Fax,
     * End(true)] with Changed(1).
     */
    private fun updateEndPlaceholder(isNoMore: Boolean) {
        val placeholder = EndOfListItem(isNoMore)
        val index = items.lastIndex
        val change: ListChange
        if (items.getOrNull(index) is EndOfListItem) {
            items[index] = placeholder
            change = ListChange.Changed(index)
        } else {
            items.add(placeholder)
            change = ListChange.Added(items.lastIndex)
        }
        dispatchChange(change)
    }

    /**
     * Finds the entry by equality with the current filter's map value and removes it without an
     * event. A true return tells dispatchChange to send Reset instead.
     */
    private fun removeEmptyPlaceholder(): Boolean {
        val index = items.indexOf(emptyItemMap.getValue(filterType))
        if (index < 0) {
            return false
        }
        items.removeAt(index)
        return true
    }

    private fun removeTrailingPlaceholder() {
        // Removed passes through dispatchChange, so a list left with nothing shows the empty-state
        // entry and the observer gets Reset.
        val index = items.lastIndex
        if (items.getOrNull(index) is EndOfListItem) {
            items.removeAt(index)
            dispatchChange(ListChange.Removed(index))
        }
    }

    /**
     * Puts in the empty-state entry when the list is empty or holds only an EndOfListItem, and
     * returns true. Any other content returns false. This method sends no event itself.
     */
    private fun ensureEmptyItem(): Boolean {
        if (items.isNotEmpty()) {
            if (items.size != 1 || items[0] !is EndOfListItem) {
                return false
            }
            items.clear()
        }
        items.add(emptyItemMap.getValue(filterType))
        return true
    }

    /**
     * Runs only on an empty list. For filter 0, sent faxes go first. The locally known first-page
     * ids are then used: null adds nothing, an empty list asks the server and raises the
     * empty-state flag, and otherwise the faxes go after the contacts. The list then ends with
     * EndOfListItem(false) or, if it is still empty, the empty-state entry.
     */
    fun loadFirstPage(filterType: Int) {
        if (items.isNotEmpty()) {
            return
        }
        if (filterType == 0) {
            val sentFaxes = FaxDataManager.getSentFaxes()
            if (sentFaxes.isNotEmpty()) {
                prependContacts(sentFaxes)
            }
        }
        val list = FaxDataManager.getFirstPageIds(filterType)
        if (list != null) {
            if (list.isEmpty()) {
                FaxDataManager.requestFaxHistory(filterType)
                emptyStateLiveData.value = true
            } else {
                val fax = FaxDataManager.getFaxesByIds(list)
                ZmLog.e(TAG, "getFirstPageFaxes: add " + list.size + " new items.")
                insertContactsAtTop(fax)
            }
        }
        if (items.isNotEmpty()) {
            updateEndPlaceholder(false)
        } else {
            ensureEmptyItem()
        }
    }

    /**
     * A null id returns without touching isPendingRequest. A null or empty local page marks the
     * tail as EndOfListItem(true), and the empty case also queries the server. Ids found locally
     * are inserted after the last contact and clear isPendingRequest.
     */
    private fun loadMoreFaxes(itemId: String?, filterType: Int) {
        if (itemId == null) {
            return
        }
        val moreList = FaxDataManager.getNextPageIds(itemId, filterType)
        if (moreList != null) {
            if (moreList.isEmpty()) {
                FaxDataManager.queryMoreFaxHistory(itemId, 0, filterType)
                updateEndPlaceholder(true)
            } else {
                val fax = FaxDataManager.getFaxesByIds(moreList)
                insertContactsAtTop(fax)
                isPendingRequest = false
            }
        } else {
            updateEndPlaceholder(true)
        }
    }

    /**
     * For contacts whose peer number is in the set, clears the search name and the avatar
     * separately, each only if present. Returns whether anything was cleared.
     */
    fun refreshNumbers(numbers: Set<String>): Boolean {
        var refreshed = false
        for (item in items) {
            if (item is ContactItem) {
                if (item.hasDisplaySearchName() && numbers.contains(item.getPeerPhoneNumber())) {
                    item.clearDisplaySearchName()
                    refreshed = true
                }
                if (item.hasDisplayAvatar() && numbers.contains(item.getPeerPhoneNumber())) {
                    item.clearDisplayAvatar()
                    refreshed = true
                }
            }
        }
        return refreshed
    }

    // Inserting into or emptying the list swaps the empty-state item, which turns the change into a full reset.
    private fun dispatchChange(event: ListChange) {
        // Example: with only the empty-state entry listed, Inserted(0, 2) removes that entry and
        // is sent as Reset. Removing the fax from [Fax, End] leaves [End], which ensureEmptyItem
        // replaces, so Reset is sent. Changed and Reset pass through unchanged.
        var adjusted = event
        if (event is ListChange.Added || event is ListChange.Inserted) {
            if (removeEmptyPlaceholder()) {
                adjusted = ListChange.Reset
            }
        } else if (event is ListChange.Removed && ensureEmptyItem()) {
            adjusted = ListChange.Reset
        }
        eventCallback?.invoke(adjusted)
    }

    private fun postToast(message: String) {
        // Uses LiveData.setValue, which must be called on the main thread.
        toastLiveData.value = LiveEvent(message)
    }

    companion object {
        private const val TAG = "PBXFaxHistoryViewModel"
    }
}
