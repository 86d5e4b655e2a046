/*
 * One dialog click listener serves many dialogs, and the index given at construction picks the
 * action. Indexes 0, 1 and 11 to 16 only dismiss the dialog. The other indexes up to 28 forward
 * the dialog and the clicked button to a static handler on the class that owns that dialog. Any
 * index outside 0 to 28 goes to PBXMessageSelectGroupMemberFragment. The index never changes, so
 * one instance always does the same thing.
 */
package support.net;

import android.content.DialogInterface;

import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.fragment.InputPatternFragment;
import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.fragment.ActivationCodeLoginFragment;
import com.belrozo.videobox.fragment.settings.AboutVersionHelper;
import com.belrozo.videobox.fragment.tablet.settings.PhoneSettingEmergencyCallingFragment;
import com.belrozo.videobox.sip.ptt.CmmPttManager;
import com.belrozo.videobox.view.sip.PhonePBXTabFragment;
import com.belrozo.videobox.view.sip.p2t.PttMicroPhoneView;
import com.belrozo.videobox.view.sip.sms.PBXMessageSelectGroupMemberFragment;

import java.util.regex.Pattern;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and all others fall to the
     * default.
     */
    public final int index;

    public DialogClickDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The which argument is passed on unchanged to every handler, so each handler tells
        // buttons apart itself. The dismiss-only cases ignore it.
        switch (this.index) {
            // Cases 0 and 1 close the dialog whichever button was clicked.
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                // From here on, each case hands off to an owning class. A class with more than one
                // dialog has separate handlers, so index 4 uses ExoActivity's first handler and
                // index 5 its second.
                CheckActivity.onDialogClick(dialogInterface, which);
                return;
            }
            case 3: {
                CustomAppCompatActivity.onDialogClick(dialogInterface, which);
                return;
            }
            case 4: {
                ExoActivity.onDialogClick(dialogInterface, which);
                return;
            }
            case 5: {
                ExoActivity.onSecondDialogClick(dialogInterface, which);
                return;
            }
            case 6: {
                ExoLiveActivity.onDialogClick(dialogInterface, which);
                return;
            }
            case 7: {
                TestOmrMainActivity.onDialogClick(dialogInterface, which);
                return;
            }
            case 8: {
                WebViewPlayerActivityLiveNew.onDialogClick(dialogInterface, which);
                return;
            }
            case 9: {
                WebViewPlayerActivityLiveNew.onSecondDialogClick(dialogInterface, which);
                return;
            }
            case 10: {
                WebViewPlayerActivityNew.onDialogClick(dialogInterface, which);
                return;
            }
            case 11: {
                // Indexes 11 through 15 all dismiss the dialog and nothing else, whatever button
                // was pressed.
                dialogInterface.dismiss();
                return;
            }
            case 12: {
                dialogInterface.dismiss();
                return;
            }
            case 13: {
                dialogInterface.dismiss();
                return;
            }
            case 14: {
                dialogInterface.dismiss();
                return;
            }
            case 15: {
                dialogInterface.dismiss();
                return;
            }
            case 16: {
                // Reading this static field makes sure InputPatternFragment is initialized before
                // the dialog is dismissed.
                Pattern pattern = InputPatternFragment.PATTERN;
                dialogInterface.dismiss();
                return;
            }
            case 17: {
                IMActivity.onDialogClick(dialogInterface, which);
                return;
            }
            case 18: {
                ActivationCodeLoginFragment.onDialogClick(dialogInterface, which);
                return;
            }
            case 19: {
                // Indexes 19, 20 and 21 reach three different handlers on AboutVersionHelper.
                AboutVersionHelper.onDialogClick(dialogInterface, which);
                return;
            }
            case 20: {
                AboutVersionHelper.onSecondDialogClick(dialogInterface, which);
                return;
            }
            case 21: {
                AboutVersionHelper.onThirdDialogClick(dialogInterface, which);
                return;
            }
            case 22: {
                // This handler class is named in full at the call rather than imported.
                com.belrozo.videobox.fragment.settings.SettingsDialogActions.onDialogClick(dialogInterface, which);
                return;
            }
            case 23: {
                PhoneSettingEmergencyCallingFragment.onDialogClick(dialogInterface, which);
                return;
            }
            case 24: {
                com.belrozo.videobox.fragment.tablet.settings.TabletSettingsDialogActions.onDialogClick(dialogInterface, which);
                return;
            }
            case 25: {
                CmmPttManager.onDialogClick(dialogInterface, which);
                return;
            }
            case 26: {
                // Indexes 26 and 27 reach two different handlers on PhonePBXTabFragment.
                PhonePBXTabFragment.onDialogClick(dialogInterface, which);
                return;
            }
            case 27: {
                PhonePBXTabFragment.onSecondDialogClick(dialogInterface, which);
                return;
            }
            case 28: {
                PttMicroPhoneView.onDialogClick(dialogInterface, which);
                return;
            }
            default: {
                // Any index above 28 or below 0 lands here, so an unexpected index still runs this
                // handler instead of doing nothing.
                PBXMessageSelectGroupMemberFragment.onDialogClick(dialogInterface, which);
            }
        }
    }
}
