/*
 * Answers share-related questions and UI requests for the meeting module through a routed service
 * registered in the share group. Each method is stateless: it inspects the activity passed in or
 * the global annotation manager, then either returns a flag or forwards the call to the conference
 * screen's meeting status container. Null activities, other activity types and a missing container
 * are ignored rather than reported.
 */
package com.belrozo.videobox.conference.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.videobox.conference.ui.ZmConfActivity;
import com.belrozo.videobox.conference.ui.ZmConfPipActivity;

import us.zoom.annotation.ZmRoute;
import us.zoom.core.model.ZmMainboardType;
import us.zoom.module.api.meeting.IShareSourceHost;
import us.zoom.proguard.ContextServiceInitializer;
import us.zoom.proguard.MainboardModule;
import us.zoom.proguard.MeetingStatusContainer;
import us.zoom.proguard.ServiceMessage;

@ZmRoute(group = "share", name = "IShareSourceHost", path = "/meeting/ShareSourceHost")
public class ShareSourceHostImpl implements IShareSourceHost {

    private static final String TAG = "ShareSourceHostImpl";

    public ShareSourceHostImpl() {}

    @Override
    public String getModuleName() {
        // The route name and the module name use the same tag constant.
        return TAG;
    }

    @Override
    public final void init(Context context) {
        // Registration hands this instance and the context to the shared initializer; no fields
        // are set here.
        ContextServiceInitializer.initialize(this, context);
    }

    @Override
    public <T> void onMessageReceived(ServiceMessage<T> message) {

    }

    @Override
    public MainboardModule createModule(ZmMainboardType zmMainboardType) {
        // No mainboard module is supplied for any board type, so callers receive null.
        return null;
    }

    @Override
    public boolean isPip(FragmentActivity fragmentActivity) {
        if (fragmentActivity != null) {
            // Only the picture-in-picture conference activity counts; a null activity yields false
            // through the guard.
            return fragmentActivity instanceof ZmConfPipActivity;
        }
        return false;
    }

    @Override
    public boolean isInAnnotationMode() {
        // Without an annotation instance the answer is false; otherwise it reflects whether the
        // annotation data is in edit mode.
        ZmAnnotationInstance zmAnnotationInstance = ZmAnnotationMgr.getInstance();
        return zmAnnotationInstance != null
            ? zmAnnotationInstance.getAnnoDataMgr().isEditMode()
            : false;
    }

    @Override
    public void showNewNoramalShareTip(FragmentActivity fragmentActivity, String str) {
        // Tips are shown only on the main conference activity; other hosts, including the
        // picture-in-picture one, skip the request silently.
        if (fragmentActivity != null && (fragmentActivity instanceof ZmConfActivity)) {
            MeetingStatusContainer mMeetingStatusContainer = ((ZmConfActivity)fragmentActivity).getMeetingStatusContainer();
            if (mMeetingStatusContainer != null) {
                mMeetingStatusContainer.showNewNormalShareTip(str);
            }
        }
    }

    @Override
    public void refreshMultiShareLabel(FragmentActivity fragmentActivity) {
        // Uses the same host check as the tip method: the label refresh reaches only a conference
        // activity that has a status container.
        if (fragmentActivity != null && (fragmentActivity instanceof ZmConfActivity)) {
            MeetingStatusContainer mMeetingStatusContainer = ((ZmConfActivity)fragmentActivity).getMeetingStatusContainer();
            if (mMeetingStatusContainer != null) {
                mMeetingStatusContainer.refreshMultiShareLabel();
            }
        }
    }
}
