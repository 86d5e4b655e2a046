package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The test screen: two tabs over its question list. The tree holds none of its own code; ViewClickListener
 * reads its views through these accessors, and no screen reaches that listener's test kinds.
 */
public class TestActivity extends CustomAppCompatActivity {
    private int tabMode;
    private TextView firstTabView;
    private TextView secondTabView;
    private RecyclerView recyclerView;
    private List<?> questionList;
    private int currentIndex;
    private Object uiResolver;

    public static void setTabMode(TestActivity activity, int mode) {
        activity.tabMode = mode;
    }

    public static TextView getFirstTabView(TestActivity activity) {
        return activity.firstTabView;
    }

    public static TextView getSecondTabView(TestActivity activity) {
        return activity.secondTabView;
    }

    public static RecyclerView getRecyclerView(TestActivity activity) {
        return activity.recyclerView;
    }

    public static List<?> getQuestionList(TestActivity activity) {
        return activity.questionList;
    }

    public static Context getHostContext(TestActivity activity) {
        return activity;
    }

    public static int getCurrentIndex(TestActivity activity) {
        return activity.currentIndex;
    }

    public static Object getUiResolver(TestActivity activity) {
        return activity.uiResolver;
    }

    /** The click handler that ViewClickListener names; it does nothing here. */
    public static void onDialogClicked(TestActivity activity, Dialog dialog, View view) {
    }
}
