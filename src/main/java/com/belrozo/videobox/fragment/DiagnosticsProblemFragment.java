/*
 * Shows a selectable list of feedback issue types for one feature and returns the chosen type to
 * the caller. show packs the feature and the initial selection into the arguments. onCreateView
 * reads them, lets saved state override them, asks the app core for the issues configured for that
 * feature, and keeps only types that have a known label. Selections from the adapter update
 * reasonType, which the back button returns as the result and, on tablets, also passes through the
 * tablet result channel. Both values survive recreation through onSaveInstanceState.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.SoftKeyboardHelper;
import us.zoom.proguard.BaseFragment;
import us.zoom.videomeetings.R;

public class DiagnosticsProblemFragment extends BaseFragment
        implements View.OnClickListener, SimpleActivity.BackKeyListener  {

    private static final String STATE_REASON_TYPE_KEY = "State_Reason_Type";
    private static final String STATE_FEATURE_KEY = "State_Feature";

    private RecyclerView issueList;
    private IssueAdapter issueAdapter;
    private Button backButton;
    private TextView tipView;
    /**
     * -1 means nothing is chosen; both values are replaced from the arguments or saved state in
     * onCreateView.
     */
    private int feature = -1;
    private int reasonType = -1;

    // Feedback issue type to the string shown for it
    private Map<Integer, Integer> issueTypeToStringRes = new HashMap<Integer, Integer>(){
        {
            // Types missing from this map are dropped from the list even when the app core reports
            // them. Several types share one label: 30 and 40 both map to the audio string, and 42,
            // 44 and 46 all map to the in-meeting string.
            put(30,
                    R.string.zm_sip_send_log_opt_audio_101987);
            put(31,
                    R.string.zm_sip_send_log_opt_video_114606);
            put(32,
                    R.string.zm_sip_send_log_opt_screen_sharing_114606);
            put(33,
                    R.string.zm_sip_send_log_opt_record_114606);
            put(34,
                    R.string.zm_sip_send_log_opt_register_101987);
            put(35,
                    R.string.zm_sip_send_log_opt_calling_101987);
            put(36,
                    R.string.zm_sip_send_log_opt_message_114606);
            put(37,
                    R.string.zm_sip_send_log_opt_contacts_114606);
            put(38,
                    R.string.zm_sip_send_log_opt_fileTransfer_114606);
            put(39,
                    R.string.zm_sip_send_log_opt_join_meeting_154762);
            put(40,
                    R.string.zm_sip_send_log_opt_audio_101987);
            put(41,
                    R.string.zm_report_problem_opt_contact_center_708262);
            put(42, R.string.zm_sip_send_log_opt_in_meeting_491022);
            put(43, R.string.zm_sip_send_log_opt_out_of_meeting_491022);
            put(44, R.string.zm_sip_send_log_opt_in_meeting_491022);
            put(45, R.string.zm_sip_send_log_opt_out_of_meeting_491022);
            put(46, R.string.zm_sip_send_log_opt_in_meeting_491022);
            put(47, R.string.zm_sip_send_log_opt_out_of_meeting_491022);
            put(48, R.string.zm_sip_send_log_opt_others_101987);
        }
    };

    @Override
    public boolean onSearchRequested() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onTipLayerTouched() {
        return false;
    }

    @Override
    public void onKeyboardClosed() {
    }

    @Override
    public void onKeyboardOpen() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back button is wired to this listener, so tapping it is the sole way the
        // selection is sent back.
        if (id == R.id.btnBack) {
            closeWithResult();
        }
    }

    private void closeWithResult() {
        // The keyboard is hidden before finishing so that it does not stay open after the page
        // closes.
        SoftKeyboardHelper.hideSoftKeyboard(getActivity(), getView());
        Intent intent = new Intent();
        // The result carries only the reason type, which is -1 if the user cleared the selection.
        intent.putExtra(STATE_REASON_TYPE_KEY, this.reasonType);
        finishFragment(Activity.RESULT_OK, intent);
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            // On tablets a copy of the original arguments, with the current reason type written
            // over the initial one, is also delivered as the tablet result, so the receiver gets
            // the feature as well.
            Bundle args = new Bundle(getArguments());
            args.putInt(STATE_REASON_TYPE_KEY, this.reasonType);
            setTabletFragmentResult(args);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied.
        View root = inflater.inflate(R.layout.zm_sip_diagnostics_problem, null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so show must supply both values; without
            // any arguments the -1 defaults stay.
            feature = bundle.getInt(STATE_FEATURE_KEY);
            reasonType = bundle.getInt(STATE_REASON_TYPE_KEY);
        }
        backButton = root.findViewById(R.id.btnBack);
        issueList = root.findViewById(R.id.list_problem_issue);
        backButton.setOnClickListener(this);
        tipView = root.findViewById(R.id.zm_problem_tip_view);
        // fromHtml renders any markup contained in the title string resource.
        tipView.setText(Html.fromHtml(getString(R.string.zm_report_problem_what_problem_title_708262)));

        if (savedInstanceState != null) {
            // Saved state is read after the arguments, so a selection made before recreation wins
            // over the initial one.
            reasonType = savedInstanceState.getInt(STATE_REASON_TYPE_KEY);
            feature = savedInstanceState.getInt(STATE_FEATURE_KEY);
        }

        if (getContext() != null) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.zm_divider_line_decoration));
            IssueAdapter.OnItemSelectedListener listener = new IssueAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(boolean selected, int reasonType) {
                    if (selected) {
                        setReasonType(reasonType);
                    } else {
                        setReasonType(-1);
                    }
                }
            };
            issueAdapter = new IssueAdapter(listener);
            if (issueList != null) {
                issueList.addItemDecoration(itemDecoration);
                issueList.setAdapter(issueAdapter);
                issueList.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            PTAppProtos.FeedbackIssuesProto feedbackIssuesProto = ZmPTApp.getInstance().getCommonApp().queryFeedbackIssues();
            // containsIssues is checked first because getIssuesOrThrow throws for an absent
            // feature. When the feature is absent or has no types, the adapter is never given a
            // list.
            if (feedbackIssuesProto != null && feedbackIssuesProto.containsIssues(feature)) {
                PTAppProtos.FeedbackTypeList issueTypeList = feedbackIssuesProto.getIssuesOrThrow(feature);
                ArrayList<ZMReportIssueMapping> issues = new ArrayList<>();
                if (issueTypeList != null && issueTypeList.getFeedbackTypeListCount() > 0) {
                    // Rows follow the app core's order. For example, reported types 31, 99 and 48
                    // produce two rows, video and others, because 99 has no label.
                    for (PTAppProtos.FeedbackIssueType type : issueTypeList.getFeedbackTypeListList()) {
                        if (issueTypeToStringRes.containsKey(type.getType())) {
                            ZMReportIssueMapping issueMapping = new ZMReportIssueMapping(
                                    type.getType(), issueTypeToStringRes.get(type.getType()));
                            issues.add(issueMapping);
                        }
                    }
                    // The initial or restored reasonType is handed over together with the filtered
                    // list.
                    issueAdapter.setIssues(issues, reasonType);
                }
            }
        }
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            // The tablet layout gets a white title bar and primary-coloured back button text.
            root.findViewById(R.id.panelTitleBar).setBackgroundColor(getResources().getColor(R.color.zm_white));
            backButton.setTextColor(getResources().getColor(R.color.zm_v2_txt_primary));
        }
        initViewState();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving both values lets onCreateView restore the feature and the current selection after
        // recreation.
        outState.putInt(STATE_REASON_TYPE_KEY, reasonType);
        outState.putInt(STATE_FEATURE_KEY, feature);
        super.onSaveInstanceState(outState);
    }

    private void initViewState() {

    }

    private void setReasonType(int type) {
        this.reasonType = type;
    }

    /**
     * Show report problem fragment
     * @param fm host used to start the page
     * @param requestCode request code
     * @param feature feature whose issues are listed
     * @param reasonType initially selected issue type
     */
    public static void show(Fragment fm, int requestCode, int feature, int reasonType) {
        // A null host makes the call a no-op.
        if (fm == null) {
            return;
        }
        Bundle args = new Bundle();
        // These are the same keys that onCreateView reads back.
        args.putInt(STATE_FEATURE_KEY, feature);
        args.putInt(STATE_REASON_TYPE_KEY, reasonType);
        SimpleActivity.show(fm, DiagnosticsProblemFragment.class.getName(), args,
                requestCode, 3, false, 0);
    }
}
