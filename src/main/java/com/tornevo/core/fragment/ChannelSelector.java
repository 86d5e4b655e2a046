package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;

/**
 * The channel and course picker that ActionDispatcher and UiCallback name; the tree holds none of its
 * own code and no screen opens it, so what they call does nothing here.
 */
public class ChannelSelector extends Fragment {
    public Dialog planDialog;
    public SharedPreferences sharedPreferences;

    public void selectChannel(String channelId) {
    }

    public void proceedWithCourse(CourseModel course) {
    }
}
