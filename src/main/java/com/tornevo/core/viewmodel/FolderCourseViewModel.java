/*
 * Calls the channel API through Retrofit and turns each answer into calls on the screen's view.
 * The Telegram link answer is posted through a Handler on the main looper, so view methods run on
 * the UI thread whatever thread the callback arrives on. The course lists go through PageAnswer,
 * together with a function that picks the body's data.
 */
package com.tornevo.core.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import api.ApiClient;
import app.view.contract.TelegramShareView;

import com.tornevo.core.fragment.PageListener;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.TelegramShareResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Loads a folder course's extras from the backend and hands them to the screen on the main thread. */
public class FolderCourseViewModel extends ViewModel {
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Fetches the item's invite link; the dialog already open gets it through stayOnTheDialog, else
     * openTelegramDialog opens one. The HTTP code goes along (404: the item has no link).
     */
    public void fetchTelegramLink(TelegramShareView view, String itemId, String itemType, boolean stayOnDialog) {
        ApiClient.getInstance().getChannelApi().fetchTelegramLink(itemId, itemType).enqueue(new Callback<TelegramShareResponse>() {
            @Override
            public void onResponse(Call<TelegramShareResponse> call, Response<TelegramShareResponse> response) {
                // Retrofit gives no body for an unsuccessful HTTP status, so on a 404 the view
                // gets null data along with the code. The code is passed either way so the view
                // can tell the cases apart.
                TelegramShareResponse body = response.body();
                main.post(() -> {
                    if (stayOnDialog) {
                        view.stayOnTheDialog(body == null ? null : body.getData(), response.code());
                    } else {
                        view.openTelegramDialog(body == null ? null : body.getData(), response.code());
                    }
                });
            }

            @Override
            public void onFailure(Call<TelegramShareResponse> call, Throwable t) {
                // Only transport failures, such as having no network, land here; HTTP error
                // statuses go through onResponse.
                main.post(() -> view.showToast(t.getMessage()));
            }
        });
    }

    /** The folder's courses (the backend answers a folder's courses whole). */
    public void getFolderCourses(PageListener view, String folderId) {
        ApiClient.getInstance().getChannelApi().getFolderLevelCourses(folderId).enqueue(new PageAnswer<>(view, body -> body.data));
    }

    /** The free courses from start on. */
    public void getFolderFreeCourse(int start, PageListener view) {
        // The start offset is sent as a string.
        ApiClient.getInstance().getChannelApi().getFreeCoursesNew(String.valueOf(start))
                .enqueue(new PageAnswer<CourseResponseModel>(view, body -> body.data));
    }
}
