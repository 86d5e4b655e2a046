package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TextRowAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.utils.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.util.helpers.HolderH;
import app.zoom.ZoomMeetingHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The timetable (the TIMETABLE tab; push notifications of type 10 open it too): the classes of the user's courses
 * (get/purchasedlivecourseclassbytypev2). A tap opens the class as HolderH's type-12 holder decides: its player, the
 * interactive class, or a class held as a meeting, which is joined with the meeting SDK's token from the backend.
 */
public class TimeTableVideoActivity extends CustomAppCompatActivity {
    /**
     * One helper for the screen's lifetime, shared by every join.
     */
    private final ZoomMeetingHelper meetingHelper = new ZoomMeetingHelper();
    /**
     * The meeting a token was asked for, kept until the token arrives. A later tap overwrites it,
     * so a late token joins the latest meeting.
     */
    private String meetingNo;
    private String meetingPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.live_classes_title);
        // One opener, made before any record arrives, is shared by every row.
        HolderH opener = new HolderH(this, null, this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        Map<String, String> params = new HashMap<>();
        // The classes are asked for under the stored user id.
        params.put("userid", UserPrefs.getInstance().getUserId());
        ApiClient.getInstance().getChannelApi().getPurchasedLiveClasses(params).enqueue(new Callback<TimeTableResponse>() {
            @Override
            public void onResponse(Call<TimeTableResponse> call, Response<TimeTableResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    list.setAdapter(new TextRowAdapter<>(response.body().data, AllRecordModel::getTitle,
                            record -> view -> opener.handleRecordClick(record)));
                } else {
                    showToast(getString(R.string.request_failed));
                }
            }

            @Override
            public void onFailure(Call<TimeTableResponse> call, Throwable t) {
                showToast(getString(R.string.load_failed));
            }
        });
    }

    /** A class held as a meeting (HolderH hands on its meeting number and password): the SDK's token is asked for first. */
    @Override
    public void openZoomMeeting(String meetingNo, String meetingPassword) {
        this.meetingNo = meetingNo;
        this.meetingPassword = meetingPassword;
        ApiClient.getInstance().getChannelApi().generateZoomSdkToken().enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // The answer names no web or SDK kind of meeting: the SDK's own screen is used
                    jwtTokenGenerated(response.body().data.getAsJsonObject().get("jwt").getAsString(), null, null);
                } else {
                    showToast(getString(R.string.request_failed));
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                showToast(getString(R.string.load_failed));
            }
        });
    }

    /** The token has come: the meeting is joined (the first time the SDK is only initialized, and a second tap joins). */
    @Override
    public void jwtTokenGenerated(String jwt, String zoomWeb, String zoomType) {
        // Uses the meeting number and password saved in openZoomMeeting before the token was asked
        // for.
        meetingHelper.joinMeeting(this, jwt, meetingNo, meetingPassword, UserPrefs.getInstance().getStoredText());
    }
}
