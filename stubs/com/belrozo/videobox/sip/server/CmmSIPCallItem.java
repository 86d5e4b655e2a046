/*
 * Stand-in for the native core's phone call item (the vendor's, not rebuilt here): the call's id and its type,
 * 0 for an ordinary phone call (the core gives 10 to a compliant user's meeting join).
 */
package com.belrozo.videobox.sip.server;

public final class CmmSIPCallItem {
    private final String callId;
    private final int callType;

    public CmmSIPCallItem(String callId, int callType) {
        this.callId = callId;
        this.callType = callType;
    }

    public String getCallId() {
        return callId;
    }

    public int getCallType() {
        return callType;
    }
}
