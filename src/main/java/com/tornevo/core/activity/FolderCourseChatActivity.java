/*
 * Opens either a list of course chat rooms or a single room, depending on whether the intent
 * carries a roomId. In room mode, onCreate builds the screen in code: a poll panel above the chat
 * list, above a fragment container. It then follows the room through the view model, and each
 * update redraws the list through setupChat and feeds the poll status and data to the
 * PollController. In list mode, showRooms fetches the user's courses. A row's click comes back to
 * onChatClicked, which relaunches this activity with roomId and title.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveVideoAdapter;
import com.tornevo.core.adapter.TextRowAdapter;
import com.tornevo.core.fragment.RecordingFragment;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.utils.UserPrefs;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import app.billing.ui.ComparatorByKind;
import app.billing.ui.PollController;
import app.billing.ui.UiCallback;
import app.scroll.ViewClickListener;
import app.ui.binding.RecyclerFrameBinding;
import app.ui.layout.FeaturedDiscountListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A course's chat room, as the realtime database keeps it (chat_rooms/{room}: messages, poll_status and poll). Push
 * notifications of type 16 open a room by its "roomId"; opened without one (the drawer's Course chat), the screen
 * lists the rooms of the user's courses, and a tap (ViewClickListener 10) opens that room. A room shows the teacher's
 * poll (PollController), its messages newest first (UiCallback kind 1), a live video's link played from its message
 * (ActionClickListener kind 1), and the voice-message input (RecordingFragment).
 */
public class FolderCourseChatActivity extends CustomAppCompatActivity implements LiveVideoAdapter.PlaybackListener {
    public RecyclerView chatList;
    public FeaturedDiscountListener pollPanel;
    public PollController pollController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String roomId = getIntent().getStringExtra("roomId");
        // Without a roomId, the room views and controller are never made, so chatList, pollPanel
        // and pollController stay null in list mode.
        if (roomId == null) {
            showRooms();
            return;
        }
        setTitle(getIntent().getStringExtra("title"));
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        pollPanel = FeaturedDiscountListener.inflate(getLayoutInflater(), screen);
        chatList = new RecyclerView(this);
        FrameLayout input = new FrameLayout(this);
        // The container needs an id before the fragment transaction at the end can place
        // RecordingFragment in it.
        input.setId(View.generateViewId());
        screen.addView(pollPanel.getRoot());
        // A height of 0 with weight 1 gives the list all the height that the poll panel and input
        // leave.
        screen.addView(chatList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(input);
        setContentView(screen);
        FolderCourseChatRoomViewModel viewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        pollController = new PollController(this, pollPanel, RecyclerFrameBinding.inflate(getLayoutInflater()), viewModel, roomId);
        UiCallback setupChat = new UiCallback(1, this, new LinearLayoutManager(this));
        // The callback runs on every room update, so chat and poll are redrawn on each change.
        // chatList already exists by the time it first runs.
        viewModel.followRoom(roomId, room -> {
            Object messages = room.get("messages");
            // A room with no messages, or messages that are not a list, shows an empty chat
            // instead of failing.
            setupChat.invoke(messages instanceof List ? messages : new ArrayList<>());
            // String.valueOf turns a missing poll_status into the text "null" instead of throwing.
            pollController.setPollStatus(String.valueOf(room.get("poll_status")));
            // An absent poll passes null. true is the flag handed along with the map.
            pollController.setMapWithFlag((HashMap<String, Object>) room.get("poll"), true);
        });
        getSupportFragmentManager().beginTransaction().replace(input.getId(), new RecordingFragment()).commit();
    }

    /** The rooms of the user's courses (get/mycoursev2): each course's room is named by the course's id. */
    private void showRooms() {
        setTitle(R.string.nav_course_chat);
        RecyclerView rooms = new RecyclerView(this);
        rooms.setLayoutManager(new LinearLayoutManager(this));
        setContentView(rooms);
        ApiClient.getInstance().getChannelApi().getMyCourses(UserPrefs.getInstance().getUserId())
                .enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        // All three checks must pass: an error code, an empty body or a body
                        // without data is treated as a failed request.
                        if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                            List<FolderCourseChatModel> chats = new ArrayList<>();
                            for (CourseModel course : response.body().data) {
                                // The course id becomes the room id that onChatClicked later
                                // passes on.
                                chats.add(new FolderCourseChatModel(course.getId(), course.getCourseName()));
                            }
                            // Each row shows the chat's name, and its click handler is bound to
                            // this activity.
                            rooms.setAdapter(new TextRowAdapter<>(chats, chat -> chat.name,
                                    chat -> new ViewClickListener(10, chat, FolderCourseChatActivity.this)));
                        } else {
                            showToast(getString(R.string.request_failed));
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                        showToast(getString(R.string.load_failed));
                    }
                });
    }

    /** A room picked from the list: it opens. */
    public static void onChatClicked(FolderCourseChatModel chat, FolderCourseChatActivity activity, View view) {
        // roomId and title are the extras onCreate reads, so the new instance takes the room
        // branch.
        activity.startActivity(new Intent(activity, FolderCourseChatActivity.class)
                .putExtra("roomId", chat.roomId).putExtra("title", chat.name));
    }

    /** The room's messages as they are now: listed newest first. */
    public static void setupChat(FolderCourseChatActivity activity, LinearLayoutManager layoutManager, java.util.List<?> messages) {
        List<AdapterFolderCourseChatModel> chat = new ArrayList<>();
        Gson gson = new Gson();
        for (Object message : messages) {
            // Each message is turned into a JSON tree and read back as the model, so its fields
            // are matched by their JSON names.
            chat.add(gson.fromJson(gson.toJsonTree(message), AdapterFolderCourseChatModel.class));
        }
        chat.sort(new ComparatorByKind(13));
        // The layout manager is installed only on the first update. Later updates reuse it and
        // only swap in a new adapter.
        if (activity.chatList.getLayoutManager() == null) {
            activity.chatList.setLayoutManager(layoutManager);
        }
        activity.chatList.setAdapter(new LiveVideoAdapter(chat, activity));
    }

    /** A live video's message tapped while it is live: its stream plays. */
    @Override
    public void playLiveVideo(AdapterFolderCourseChatModel stream, int position) {
        // The stream's link becomes the url extra and its message becomes the title.
        startActivity(new Intent(this, ExoLiveActivity.class).putExtra("url", stream.getLink()).putExtra("title", stream.getMessage()));
    }
}
