/*
 * Shows a new-fax notification when the fax push carries a non-blank "mb" value. The notification
 * uses a localized new-fax title and a fixed session key. Blank or missing values produce nothing.
 * The strategy reports "phoneFax" as its server push tag.
 */
package com.belrozo.videobox.push.strategy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ZMFirebaseMessagingService;
import com.belrozo.videobox.util.NotificationMgr;

import java.util.Map;

import us.zoom.proguard.NotificationContent;
import us.zoom.proguard.ObjectUtils;
import us.zoom.videomeetings.R;

public class ZMPushNewFaxStrategy extends ZMPushBaseStrategy {

    private static final long serialVersionUID = 1L;
    private static final String TAG = "ZMPushNewFaxStrategy";

    @Override
    public void execute(Context context, Map<String, String> map, RemoteMessage rmsg) {
        String faxAccount = map.get("mb");
        // A blank account skips both the log line and the notification; the account value appears
        // only in the log, not in the notification text.
        if (!ObjectUtils.isBlank(faxAccount)) {
            ZMFirebaseMessagingService.logger.info(TAG, ", onSipNewFaxReceived, mb:" + faxAccount);
            String newFaxContent = VideoBoxApplication.getNonNullInstance().getString(
                    R.string.zm_pbx_fax_title_new_fax_644913);
            NotificationMgr.showNotification(context, "faxSessionTempNullJid",
                    new NotificationContent.Entry(newFaxContent, "Zoom"));
        }
    }

    @Override
    public String getServerPushTag() {
        return "phoneFax";
    }
}
