package com.tornevo.core.activity;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tornevo.core.Appx;
import com.tornevo.core.R;

import app.runtime.MultiEventHandler;

/**
 * The Aadhaar upload that the profile screen opens: it asks for the camera, with which the card is captured; the
 * answer goes to MultiEventHandler (kind 17), which hands it to {@link #onPermissionResult}. No screen launches its
 * contract request, whose result handler therefore does nothing here.
 */
public class AadhaarActivity extends CustomAppCompatActivity {
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.aadhaar_capture);
        setContentView(text);
        // The result API needs registering in onCreate, before the screen starts. The camera is
        // asked for each time the screen is created, a rotation included.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new MultiEventHandler(17))
                .launch(Manifest.permission.CAMERA);
    }

    /** The camera's answer: the user is told whether the card can be captured. */
    public static void onPermissionResult(Boolean granted) {
        // A null answer counts as refused. The method is static and holds no activity, so the
        // toast uses the application's context.
        Toast.makeText(Appx.getContext(), Boolean.TRUE.equals(granted) ? R.string.aadhaar_camera_ready
                : R.string.aadhaar_camera_needed, Toast.LENGTH_SHORT).show();
    }

    public static void onContractResult(Boolean result) {
    }
}
