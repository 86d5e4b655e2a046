/*
 * Stand-in for the meeting SDK's native PT app (the vendor's native core, not rebuilt here): only the members
 * the phone bridges and the business dependencies call. With no native core there is no phone account, so Avaya
 * is off and no feature option of the account is on; the SDK app's authorisation is the SDK stand-in's
 * initialisation, and the meeting offers no gift upgrade.
 */
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.sip.CallHistory;

import java.util.ArrayList;
import java.util.List;

public final class ZmPTApp {
    private static final ZmPTApp INSTANCE = new ZmPTApp();
    private final CommonApp commonApp = new CommonApp();
    private final SipApp sipApp = new SipApp();
    private final SdkApp sdkApp = new SdkApp();
    private final ConfApp confApp = new ConfApp();

    private ZmPTApp() {
    }

    public static ZmPTApp getInstance() {
        return INSTANCE;
    }

    public CommonApp getCommonApp() {
        return commonApp;
    }

    public SipApp getSipApp() {
        return sipApp;
    }

    public SdkApp getSdkApp() {
        return sdkApp;
    }

    public ConfApp getConfApp() {
        return confApp;
    }

    /** The SDK's own app: its authorisation, 0 once the SDK was initialised with a token, else 1. */
    public static final class SdkApp {
        public int getSdkAuthResult() {
            return us.zoom.sdk.ZoomSDK.getInstance().isInitialized() ? 0 : 1;
        }
    }

    /** The meeting app: the free-account gift upgrade link, which no account here has. */
    public static final class ConfApp {
        public String getGiftUpgradeUrl() {
            return null;
        }
    }

    /** The app-wide settings of the native core. */
    public static final class CommonApp {
        public boolean isAvayaEnabled() {
            return false;
        }

        /** The problem types the account may report, by feature; with no native core there is no list. */
        public PTAppProtos.FeedbackIssuesProto queryFeedbackIssues() {
            return null;
        }
    }

    /** The phone part of the native core. */
    public static final class SipApp {
        private final CallHistoryMgr callHistoryMgr = new CallHistoryMgr();

        public CallHistoryMgr getCallHistoryMgr() {
            return callHistoryMgr;
        }

        public boolean isFeatureOptionEnabled(String option) {
            return false;
        }

        /** The phone account's own numbers. */
        public List<String> getPbxNumbers() {
            return new ArrayList<>();
        }
    }

    /** The phone's call history store. */
    public static final class CallHistoryMgr {
        private final List<CallHistory> items = new ArrayList<>();

        public synchronized void addCallHistory(CallHistory item) {
            items.add(item);
        }
    }
}
