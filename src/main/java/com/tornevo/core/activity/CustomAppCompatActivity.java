package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.StoreOrderModel;

/** Base of the app's activities: a "please wait" dialog shown while work runs. */
public class CustomAppCompatActivity extends AppCompatActivity {
    private ProgressDialog pleaseWaitDialog;

    public void showPleaseWaitDialog() {
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage("Please wait...");
            pleaseWaitDialog.setCancelable(false);
        }
        if (!isFinishing() && !pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.show();
        }
    }

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }

    /** Click handlers that ViewClickListener names; no screen reaches them, so they do nothing here. */
    public static void onOrderClicked(CustomAppCompatActivity activity, StoreOrderModel order, View view) {
    }

    public static void onDialogClicked(CustomAppCompatActivity activity, Dialog dialog, View view) {
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** A list a worker hands back to the screen (WorkerRunnable kind 26); no file says what a screen shows of it. */
    public static void onListResult(CustomAppCompatActivity activity, java.util.List<?> list) {
    }
}
