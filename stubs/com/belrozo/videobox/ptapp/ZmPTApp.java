/*
 * Stand-in for the meeting SDK's native PT app (the vendor's native core, not rebuilt here): only the members
 * the phone bridges call. With no native core there is no phone account, so Avaya is off and no feature option
 * of the account is on.
 */
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.sip.CallHistory;

import java.util.ArrayList;
import java.util.List;

public final class ZmPTApp {
    private static final ZmPTApp INSTANCE = new ZmPTApp();
    private final CommonApp commonApp = new CommonApp();
    private final SipApp sipApp = new SipApp();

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
