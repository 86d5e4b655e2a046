package com.tornevo.core.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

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
}
