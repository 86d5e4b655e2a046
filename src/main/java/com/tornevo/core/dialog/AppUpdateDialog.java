package com.tornevo.core.dialog;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.pm.PackageInfoCompat;

import com.tornevo.core.R;
import com.tornevo.core.model.AppVersionModel;
import com.tornevo.core.model.TilesResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.zoom.attendees.CourseApiVersions;
import app.zoom.attendees.TextItemAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import support.net.ApkDownloadTask;
import support.net.DownloadCallback;

/**
 * The app update (the drawer's "Check for updates"): the app settings name the versions the server offers; those
 * newer than the installed one are listed (TextItemAdapter), and the one picked is downloaded (ApkDownloadTask,
 * whose dialog shows the progress), after which the finished file is named.
 */
public class AppUpdateDialog implements DownloadCallback {
    private final Activity activity;
    private File file;

    public AppUpdateDialog(Activity activity) {
        this.activity = activity;
    }

    public void check() {
        // Retrofit on Android runs this callback on the main thread, so the toasts and the dialog
        // can be shown from it.
        ApiClient.getInstance().getChannelApi().getAppSettings().enqueue(new Callback<TilesResponse>() {
            @Override
            public void onResponse(Call<TilesResponse> call, Response<TilesResponse> response) {
                List<AppVersionModel> newer = new ArrayList<>();
                // A failed response or any missing field leaves the list empty, which reads as
                // already up to date.
                if (response.isSuccessful() && response.body() != null && response.body().data != null
                        && response.body().data.appVersions != null) {
                    for (AppVersionModel version : response.body().data.appVersions) {
                        // Only strictly newer versions are offered; the installed one and any
                        // older ones are dropped.
                        if (version.versionCode > installedVersion()) {
                            newer.add(version);
                        }
                    }
                }
                if (newer.isEmpty()) {
                    Toast.makeText(activity, R.string.app_up_to_date, Toast.LENGTH_SHORT).show();
                } else {
                    show(newer);
                }
            }

            @Override
            public void onFailure(Call<TilesResponse> call, Throwable t) {
                Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the long version code, so codes above Integer.MAX_VALUE still compare correctly.
     */
    private long installedVersion() {
        try {
            return PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so its absence is treated as a broken
            // state.
            throw new IllegalStateException(e);
        }
    }

    private void show(List<AppVersionModel> versions) {
        TextItemAdapter adapter = new TextItemAdapter(activity);
        for (AppVersionModel version : versions) {
            CourseApiVersions row = new CourseApiVersions();
            row.text = activity.getString(R.string.app_update_version, version.versionName);
            adapter.addItem(row);
        }
        // The tapped row's position indexes straight into versions, because the adapter rows were
        // added in the same order.
        new AlertDialog.Builder(activity).setTitle(R.string.app_update_title)
                .setAdapter(adapter, (dialog, which) -> download(versions.get(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Downloads the version's package into the app's files as tornevo-(version name).apk. */
    private void download(AppVersionModel version) {
        String name = "tornevo-" + version.versionName;
        // The path is stored before the download starts, so onDownloadComplete can name the
        // finished file.
        file = new File(activity.getExternalFilesDir(null), name + ".apk");
        // The task reads its URL from a String[]
        new ApkDownloadTask(activity, this, name).execute(new String[]{version.apk});
    }

    @Override
    public void onDownloadComplete(boolean success) {
        // file is always set, because download runs before the task can report back.
        Toast.makeText(activity, success ? activity.getString(R.string.app_update_downloaded, file.getAbsolutePath())
                : activity.getString(R.string.app_update_failed), Toast.LENGTH_LONG).show();
    }
}
