package com.tornevo.core.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.FolderCourseChatModel;

/** A folder course's chat room, where the teacher's polls appear (PollController). */
public class FolderCourseChatActivity extends CustomAppCompatActivity {

    /** The click handler that ViewClickListener names; no screen reaches it, so it does nothing here. */
    public static void onChatClicked(FolderCourseChatModel chat, FolderCourseChatActivity activity, View view) {
    }

    /** The chat list's setup that UiCallback names; no screen reaches it, so it does nothing here. */
    public static void setupChat(FolderCourseChatActivity activity, LinearLayoutManager layoutManager, java.util.List<?> messages) {
    }
}
