/*
 * Turns a meeting push message into an incoming-call notification. It first drops the message when
 * a preference flag disables push handling or when the messenger reports a good connection.
 * Otherwise it reads fields from the data map, may rebuild the sender name from a localized key
 * and its JSON arguments, and checks the message age against a five-minute window. A recent
 * message whose semicolon-separated body has "0" in its fifth field starts an incoming-call intent
 * and posts a call notification. Any other recent body cancels notification 11, and stale messages
 * are only logged and tracked.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.IntegrationActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import us.zoom.business.notification.NotificationType;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.proguard.IntentActions;
import us.zoom.proguard.ZmApplicationHolder;
import us.zoom.proguard.ZmEventTracker;
import us.zoom.proguard.NotificationHelper;
import us.zoom.proguard.ObjectUtils;
import us.zoom.proguard.ZmLog;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Deal with video meeting related push message.
 * server push tag - body
 */
public class ZMPushMeetingStrategy extends ZMPushBaseStrategy {

    private static final long serialVersionUID = 1L;
    private static final String TAG = "ZMPushMeetingStrategy";
    /**
     * 300000 ms is five minutes; a message whose time field is at least this old is treated as an
     * expired call.
     */
    private static final long CALL_TIMEOUT_MILLIS = 300000L;

    @Override
    public void execute(Context context, Map<String, String> map, RemoteMessage rmsg) {
        // A true preference value ends handling before any map field is read.
        if (PreferenceUtil.readBooleanValue("forceDisableGCM", false)) {
            ZMFirebaseMessagingService.logger.warn(TAG, "onReceivePushMessage, GCM is disabled forcely by devhelper. Ignore this message."
            );
            return;
        }
        try {
            // A good messenger connection drops the message here; any exception from the lookup is
            // swallowed, so processing continues as if there were no connection.
            ZoomMessenger zoomMessenger = ZmApplicationHolder.getInstance().getZoomMessenger();
            if (zoomMessenger != null && zoomMessenger.isConnectionGood()) {
                ZMFirebaseMessagingService.logger.info(TAG, "messenger isConnectionGood ");
                return;
            }
        } catch (Throwable e) { // ignored
        }

        String caption = map.get("caption");
        String callBody = map.get("body");

        String time = map.get("time");
        String hideContent = map.get("hidecontent");
        String xmppMt = map.get("xmppmt");
        String mb = map.get("mb");
        String senderName = map.get("sendername");
        String senderIds = map.get("senderid");

        String badge = map.get("badge");
        String addContact = map.get("addContact");

        String locKey = map.get("loc-key");
        String locArgs = map.get("loc-args");

        String channelOption = map.get("channel_option");
        String availableAlert = map.get("available-alert");

        String td = map.get("td");
        if (td != null) {
            try {
                Long.parseLong(td);
            } catch (Exception e) {
                ZmLog.error(TAG, e.getMessage());
            }
        }

        // The text is rebuilt only when both loc-key and loc-args are non-empty; any parse or
        // format exception is logged, and senderName keeps its map value.
        if (!ObjectUtils.isEmpty(locKey) && !ObjectUtils.isEmpty(locArgs)) {
            try {
                Pattern pattern = Pattern.compile("%[123][$]@");
                Matcher matcher = pattern.matcher(locKey);

                JSONArray jsonArray = new JSONArray(locArgs);

                String notifyContent;
                if (matcher.find()) {
                    int argc = jsonArray.length();
                    if (argc > 0) {
                        Object[] args = new String[argc];
                        for (int i = 0; i < argc; i++) {
                            args[i] = jsonArray.get(i);
                        }
                        String tempLocKey = locKey.trim();

                        // Each numbered placeholder becomes %s so that String.format fills the
                        // arguments in order, e.g. "%1$@: %2$@ %3$@" with ["Ann","hi","x"] formats
                        // to "Ann: hi x".
                        tempLocKey = tempLocKey.replaceAll("%[123][$]@", "%s");
                        notifyContent = String.format(tempLocKey, args);
                        // The first colon splits the formatted text. senderName is replaced only
                        // with exactly three arguments and a colon that is neither first nor last,
                        // so "Ann: hi x" yields "Ann".
                        int pos = notifyContent.indexOf(":");
                        //only deal below message
                        //%3$@: %@
                        if (argc == 3 && pos > 0 && pos < notifyContent.length() - 1) {
                            senderName = notifyContent.substring(0, pos);
                            notifyContent.substring(pos + 1);
                        }
                    }
                }
            } catch (Exception e) {
                ZMFirebaseMessagingService.logger.error(TAG, e, "");
            }
        }

        String fromUser = "";
        // An empty name, or the literal one-element array holding an empty string, leaves fromUser
        // empty.
        if (!TextUtils.isEmpty(senderName) && !senderName.equals("[\"\"]")) {
            fromUser = senderName;
        }

        // The one-element JSON array form ["Ann"] is unwrapped by dropping two characters at each
        // end, giving Ann.
        if (fromUser.startsWith("[\"") && fromUser.endsWith("\"]")) {
            fromUser = fromUser.substring(2, fromUser.length() - 2);
        }
        long msgTime = 0;
        // A missing or unparseable time leaves msgTime at 0, so the age equals the current epoch
        // milliseconds and the message falls into the timeout branch.
        if (time != null) {
            try {
                msgTime = Long.parseLong(time);
            } catch (Exception e) {
            }
        }
        // For example, a time 1000 ms before now gives an age of 1000, which is below 300000, so
        // the call is handled.
        if (System.currentTimeMillis() - msgTime < CALL_TIMEOUT_MILLIS) {
            if (!ObjectUtils.isEmpty(callBody)) {
                boolean showIncomingCall = shouldShowIncomingCall(callBody);
                if (showIncomingCall) {
                    // The caller name from the body replaces fromUser unless hidecontent is "1"
                    // and a name was already found.
                    if (!TextUtils.equals("1", hideContent) || ObjectUtils.isEmpty(fromUser)) {
                        fromUser = parseCallerName(callBody);
                    }
                    // NEW_TASK is needed to start an activity from a non-activity context such as
                    // this service; the caption and raw body travel with the intent.
                    Intent intent = new Intent(context, IntegrationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(IntentActions.INCOMING_CALL_ACTION);
                    intent.putExtra("callCaption", caption);
                    intent.putExtra("callBody", callBody);

                    // The notification is posted under the meeting-call notification type name,
                    // with the resolved caller name as its sender.
                    NotificationHelper.postCallNotification(
                            context,
                            intent,
                            NotificationType.MEETING_CALL_NOTIFICATION.name(),
                            fromUser
                    );

                    ZMFirebaseMessagingService.logger.info(TAG, "meeting incoming callBody:" + callBody + " caption:" + caption + " fromUser:" + fromUser);

                    ZmEventTracker.track(1006,
                            "meeting incoming callBody:" + callBody + " caption:" + caption + " fromUser:" + fromUser);
                } else {
                    ZMFirebaseMessagingService.logger.info(TAG, "meeting incoming notification cancel");
                    // A recent body whose fifth field is not "0" cancels notification id 11
                    // through the application instance.
                    NotificationMgr.cancelNotification(VideoBoxApplication.getNonNullInstance(), 11);
                }
            }
        } else {
            // Stale messages are logged and tracked, and no notification is shown.
            ZMFirebaseMessagingService.logger.info(TAG, "receive call but TIMEOUT callBody:" + callBody + " caption:" + caption);

            ZmEventTracker.track(1006,
                    "receive call but TIMEOUT callBody:" + callBody + " caption:" + caption);
        }
    }

    @Override
    public boolean isNeedRecoveryToAutoLogin() {
        return true;
    }

    /**
     * Returns false in SDK mode. Otherwise it returns true only when field index 4 of the
     * semicolon-split body equals "0"; bodies with fewer than five fields keep the empty default
     * and return false. For example, "a;b;c;d;0" returns true.
     */
    private boolean shouldShowIncomingCall(String callBody) {
        VideoBoxApplication mInstance = VideoBoxApplication.getNonNullSelfInstance();
        if (mInstance.isSDKMode()) {
            return false;
        }
        ZMFirebaseMessagingService.logger.info(TAG, "parseNSCommond callBody==" + callBody);
        String[] tItems = callBody.split(";");
        String playToneInCall = "";
        if (tItems.length > 4) {
            playToneInCall = tItems[4];
        }
        boolean show = ObjectUtils.equals(playToneInCall, "0");
        return show;
    }

    /**
     * Returns field index 7 of the semicolon-split body. It returns an empty string in SDK mode or
     * when the body has fewer than eight fields.
     */
    private String parseCallerName(String callBody) {
        VideoBoxApplication mInstance = VideoBoxApplication.getNonNullSelfInstance();
        if (mInstance.isSDKMode()) {
            return "";
        }
        ZMFirebaseMessagingService.logger.info(TAG, "parseMeetingCall callBody==" + callBody);
        String[] tItems = callBody.split(";");
        String callerName = "";
        final int CALL_NAME_INDEX = 7;
        if (tItems.length > CALL_NAME_INDEX) {
            callerName = tItems[CALL_NAME_INDEX];
        }
        return callerName;
    }

    @Override
    public String getServerPushTag() {
        return "body";
    }
}
