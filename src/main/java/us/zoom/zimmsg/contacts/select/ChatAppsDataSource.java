/*
 * Loads chat-app bots into the contact picker. A search-key change posts a load, fetchData asks
 * the messenger for the bots list and keeps the request id, and onBotsResponse turns the matching
 * reply into list items and rebuilds the list. botsLiveData receives true when a request with an
 * empty search key comes back with no bots.
 */
package us.zoom.zimmsg.contacts.select;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

import us.zoom.proguard.CollectionsUtils;
import us.zoom.proguard.ZmMessengerInst;
import us.zoom.proguard.ObjectUtils;
import us.zoom.proguard.SelectContactsOptions;
import us.zoom.zimmsg.contacts.MMSelectContactsListItem;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ChatAppsDataSource extends MMSelectContactsBaseDataSource {
    private final MutableLiveData<Boolean> botsLiveData;
    /**
     * Id of the latest bots request. A reply with any other id is dropped, so a late reply to an
     * older search cannot overwrite newer results.
     */
    private String botsReqId;

    public ChatAppsDataSource(Context context, SelectContactsOptions options) {
        super(options);
        this.botsLiveData = new MutableLiveData<>();
        this.botsReqId = null;
    }

    /**
     * Adds the item to the data set only when it has address-book meta info that reports isMioBot.
     * Any other built item is discarded.
     */
    private void addIfMioBot(MMSelectContactsListItem listItem) {
        ZmBuddyMetaInfo metaInfo = listItem.getAddrBookItem();
        if (metaInfo != null && metaInfo.isMioBot()) {
            this.dataSet.addItem(listItem);
        }
    }

    /**
     * Adds no exclusion of its own, so items pass or fail only on the base-class filters in
     * buildListItem.
     */
    @Override
    public boolean isItemExcluded(ZoomMessenger messenger, String jid, ZoomBuddy buddy,
                                     ZmBuddyMetaInfo metaInfo, boolean isBot) {
        return false;
    }

    /**
     * Only sends the request; items arrive later through onBotsResponse. With no messenger, no
     * request is sent and botsReqId keeps its previous value.
     */
    @Override
    public void fetchData() {
        ZoomMessenger zoomMessenger = ZmMessengerInst.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        this.botsReqId = zoomMessenger.chatAppsGetBotsList(this.searchKey);
    }

    public LiveData<Boolean> getBotsLiveData() {
        return this.botsLiveData;
    }

    public void onBotsResponse(IMProtos.ChatAppsGetBotsRsp response) {
        if (response == null ||
            response.getReturnCode() != 0 ||
            !ObjectUtils.isSameString(this.botsReqId, response.getReqId())) {
            return;
        }

        ZoomMessenger zoomMessenger = ZmMessengerInst.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        List<IMProtos.ChatAppsBotsInfo> botsList = response.getChatAppsBotsList();
        if (CollectionsUtils.isEmpty(botsList)) {
            // The empty signal is posted only when the search key is empty, so a search with no
            // hits leaves botsLiveData untouched.
            if (ObjectUtils.isEmptyOrNull(this.searchKey)) {
                this.botsLiveData.postValue(true);
            }
        } else {
            for (IMProtos.ChatAppsBotsInfo bot : botsList) {
                ZoomBuddy buddy;
                MMSelectContactsListItem listItem;
                // Bots that are not supported in channels are skipped.
                if (!bot.getIsSupportedInChannel()) {
                    continue;
                }
                buddy = zoomMessenger.getBuddyWithJID(bot.getBotJid());
                // A null current user turns off the self check in buildListItem, and isBot is
                // passed as false.
                listItem = this.buildListItem(zoomMessenger, buddy, null, false, null);
                if (listItem != null) {
                    listItem.setNote(bot.getDescription());
                    listItem.setShowNotes(true);
                    this.addIfMioBot(listItem);
                }
            }
            this.dataSet.finishUpdate();
        }
        // Also runs when the reply holds no bots, so the data-ready listener and the adapter still
        // see the data set that loadData cleared.
        this.rebuildList();
    }

    @Override
    public void onSearchKeyChanged(String newKey, String oldKey) {
        this.postLoadData();
    }

    /**
     * Buddy updates do not change this list.
     */
    @Override
    public void onBuddyInfoUpdated(String jid) {
    }
}
