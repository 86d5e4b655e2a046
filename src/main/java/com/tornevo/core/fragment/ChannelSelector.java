package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.tornevo.core.adapter.PagingAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

/**
 * The channel and course picker that ActionDispatcher and UiCallback name; the tree holds none of its
 * own code and no screen opens it, so what they call does nothing here.
 */
public class ChannelSelector extends Fragment implements PageListener {
    public Dialog planDialog;
    public SharedPreferences sharedPreferences;

    public void selectChannel(String channelId) {
    }

    public void proceedWithCourse(CourseModel course) {
    }

    // The paging of the folder's courses (ScrollListenerDispatcher kind 7): the list's views, the
    // grid, new and classic rows, the folder and whether the next rows are on their way.
    public PagingFragment.Binding binding;
    public boolean isLoading;
    public boolean isGridLayout;
    public boolean isNewUi;
    public final PagingAdapter gridCourseAdapter = new PagingAdapter();
    public final PagingAdapter newUICourseAdapter = new PagingAdapter();
    public final PagingAdapter courseAdapter = new PagingAdapter();
    public final FolderCourseViewModel folderCourseViewModel = new FolderCourseViewModel();
    public String folderId = "";

    /** The next courses came back: the loading row of the rows in use goes. */
    @Override
    public void onPageLoaded(java.util.List<?> page) {
        // Only the adapter for the layout in use loses its loading row: grid first, then the new
        // UI, then the classic one.
        PagingAdapter rows = isGridLayout ? gridCourseAdapter : isNewUi ? newUICourseAdapter : courseAdapter;
        if (!rows.getItems().isEmpty() && rows.getItems().get(rows.getItems().size() - 1) == null) {
            rows.getItems().remove(rows.getItems().size() - 1);
            // Notified after the removal, when the new size equals the removed row's old index.
            rows.notifyItemRemoved(rows.getItems().size());
        }
        // Cleared even when there was no loading row, so the next scroll can ask for more.
        isLoading = false;
    }
}
