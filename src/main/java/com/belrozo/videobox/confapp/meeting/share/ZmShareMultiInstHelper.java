package com.belrozo.videobox.confapp.meeting.share;

import com.belrozo.videobox.confapp.ShareSessionMgr;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;

import java.util.HashMap;

/** The share sessions of the meeting's conference instances, one per inst type. */
public class ZmShareMultiInstHelper {
    /**
     * This is the one instance, shared by every caller.
     */
    private static final ZmShareMultiInstHelper instance = new ZmShareMultiInstHelper();

    private final SettingsByInstType settingsByInstType = new SettingsByInstType();

    public static ZmShareMultiInstHelper getInstance() {
        return instance;
    }

    public SettingsByInstType getSettingsByInstType() {
        return settingsByInstType;
    }

    /** The share session of the conference instance the meeting is in now. */
    public ShareSessionMgr getCurrentSettings() {
        // This follows the current inst type, which is 1 when there is no conf context.
        return settingsByInstType.getShareObj(ZmConfMultiInstHelper.getInstance().getCurrentSetting().geCurrentConfInstType());
    }

    public static class SettingsByInstType {
        /**
         * Each session is made on first ask and kept, one per inst type.
         */
        private final HashMap<Integer, ShareSessionMgr> shareObjs = new HashMap<>();

        /**
         * This never returns null: an inst type not seen before gets a new session, which later
         * calls return again.
         */
        public ShareSessionMgr getShareObj(int instType) {
            ShareSessionMgr shareObj = shareObjs.get(instType);
            if (shareObj == null) {
                shareObj = new ShareSessionMgr(instType);
                shareObjs.put(instType, shareObj);
            }
            return shareObj;
        }

        /**
         * Asking about an inst type with no session creates one first.
         */
        public boolean isShareContentReceived(int instType, long userId) {
            return getShareObj(instType).isShareContentReceived(userId);
        }
    }
}
