/*
 * One dialog click listener serves many dialogs. kind picks the action, and target is cast to the
 * type that action needs, so a caller must pair each kind with a matching target or the click
 * throws ClassCastException. Kinds 0 to 4 act directly: they report the chosen image source, open
 * display settings, show a view, join the attendee's group, or finish an activity. Kinds 5 to 17
 * and every other value pass the dialog and the which index to a static onDialogClick of the
 * matching class, which decides what the button does.
 */
package app.crop;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MeetingActivityHolder;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import com.canhub.cropper.CropImageActivity;
import scanner.CaptureHost;
import com.belrozo.videobox.fragment.tablet.settings.PhoneSettingCallForwardFragment;
import com.belrozo.videobox.fragment.tablet.settings.PhoneSettingCallOutFragment;
import com.belrozo.videobox.fragment.tablet.settings.SettingsDialogFragment;
import com.belrozo.videobox.view.sip.PhonePBXTabFragment;
import com.belrozo.videobox.view.sip.emergencycall.EmergencyCallNewLocFragment;
import com.belrozo.videobox.view.sip.emergencycall.EmergencyCallSelectLocFragment;
import com.belrozo.videobox.view.sip.livetranscript.PBXLiveTranscriptFragment;

import kotlin.jvm.functions.Function1;

import us.zoom.captions.ui.CaptionsConfirmDialog;
import us.zoom.captions.ui.CaptionsPromptDialog;
import us.zoom.captions.ui.ZmRequestCaptionsDialog;
import us.zoom.feature.pbo.ui.ZmPBOUI;
import us.zoom.sdk.IBOAttendee;
import us.zoom.zimmsg.draft.MMDraftsFragment;
import us.zoom.zimmsg.filecontent.MMSessionFilesFragment;
import us.zoom.zmeetingmsg.fragment.ZmChatMultitaskingTopbar;

import functions.ClickAction;
import kotlin.jvm.functions.Function2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the case in onClick; any value outside 0 to 17, negative values included, reaches
     * the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 0:
                // The image source dialog: the first choice is the camera, any other the gallery.
                ((Function1) target).invoke(which == 0 ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY);
                break;
            case 1:
                CustomAppCompatActivity customAppCompatActivity = ((CustomAppCompatActivity) target);
                try {

                    // Opens the wireless display settings first. Only ActivityNotFoundException
                    // moves on to the cast settings screen; other exceptions from this call
                    // propagate.
                    Intent intent = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
                    customAppCompatActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        Intent intent = new Intent("android.settings.CAST_SETTINGS");
                        customAppCompatActivity.startActivity(intent);
                    } catch (Exception ex) {
                        Toast.makeText(customAppCompatActivity, "TV not supported", Toast.LENGTH_LONG).show();

                    }
                }
                break;
            case 2:
                // accessView takes the holder's activity and returns the view that is made visible
                // here.
                MyMeetingActivity.accessView(((MeetingActivityHolder) target).activity).setVisibility(View.VISIBLE);
                break;
            case 3:
                ((IBOAttendee) target).joinBo();
                break;
            case 4:
                ((CaptureHost) target).activity.finish();
                break;
            case 5:
                // The target is a ClickAction here, not the fragment itself; kinds 9 and 13
                // likewise take a Function2 and a FragmentActivity.
                PhoneSettingCallForwardFragment.onDialogClick((ClickAction) target, dialog, which);
                break;
            case 6:
               PhoneSettingCallOutFragment.onDialogClick(((PhoneSettingCallOutFragment) target), dialog, which);
                break;
            case 7:
                SettingsDialogFragment.onDialogClick((SettingsDialogFragment) target, dialog, which);
                break;
            case 8:
                PhonePBXTabFragment.onDialogClick(((PhonePBXTabFragment) target), dialog, which);
                break;
            case 9:
                EmergencyCallNewLocFragment.onDialogClick((Function2) target, dialog, which);
                break;
            case 10:
                EmergencyCallSelectLocFragment.onDialogClick((EmergencyCallSelectLocFragment) target, dialog, which);
                break;
            case 11:
                PBXLiveTranscriptFragment.onDialogClick((PBXLiveTranscriptFragment) target, dialog, which);
                break;
            case 12:
                ZmRequestCaptionsDialog.onDialogClick((ZmRequestCaptionsDialog) target, dialog, which);
                break;
            case 13:
                CaptionsPromptDialog.onDialogClick((FragmentActivity) target, dialog, which);
                break;
            case 14:
                CaptionsConfirmDialog.onDialogClick((CaptionsConfirmDialog) target, dialog, which);
                break;
            case 15:
                ZmPBOUI.onDialogClick((ZmPBOUI) target, dialog, which);
                break;
            case 16:
                MMDraftsFragment.onDialogClick((MMDraftsFragment) target, dialog, which);
                break;
            case 17:
                MMSessionFilesFragment.FileActionDialog.onDialogClick((MMSessionFilesFragment.FileActionDialog) target, dialog, which);
                break;
            // Unknown kinds land here, so a mistyped kind casts target to the topbar type and
            // fails unless the target happens to match.
            default:
                ZmChatMultitaskingTopbar.onDialogClick((ZmChatMultitaskingTopbar) target, dialog, which);
                break;
        }

    }
}
