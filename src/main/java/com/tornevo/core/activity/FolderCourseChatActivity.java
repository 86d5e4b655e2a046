package com.tornevo.core.activity;

/** A folder course's chat room, where the teacher's polls appear (PollController). */
public class FolderCourseChatActivity extends CustomAppCompatActivity {
}
