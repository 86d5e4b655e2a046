package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;
import static testing.AppScreens.openTab;
import static testing.AppScreens.settle;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageView;
import com.tornevo.core.R;
import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

/** The PROFILE tab: a picked picture is cropped into the profile; the Aadhaar upload asks for the camera. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend("bottom_navigation {\"type\":\"PROFILE\",\"title\":\"Profile\",\"position\":1}");
        activity = main();
        openTab(activity, R.id.bottom_nav_profile);
    }

    @Test
    public void aPickedImageIsCroppedIntoThePicture() throws Exception {
        // Robolectric has no GL: the cropper's texture limit is the one its own query gives without it
        Field limit = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        limit.setAccessible(true);
        limit.setInt(null, 2048);
        File png = File.createTempFile("picked", ".png");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", png);
        activity.findViewById(R.id.profile_change_picture).performClick();
        ShadowActivity screen = Shadows.shadowOf(activity);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        AlertDialog crop = (AlertDialog) ShadowDialog.getLatestDialog();
        CropImageView cropView = cropView(crop.getWindow().getDecorView());
        settle(() -> cropView.getWholeImageRect() != null && cropView.getWholeImageRect().width() > 0);
        assertEquals(400, cropView.getWholeImageRect().width());
        crop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ImageView picture = activity.findViewById(R.id.profile_picture);
        settle(() -> !crop.isShowing());
        Bitmap cropped = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(cropView.getCropRect().width(), cropped.getWidth());
        assertEquals(cropView.getCropRect().height(), cropped.getHeight());
    }

    private static CropImageView cropView(View view) {
        if (view instanceof CropImageView) {
            return (CropImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CropImageView found = cropView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theAadhaarUploadAsksForTheCameraAndTellsTheAnswer() {
        activity.findViewById(R.id.profile_aadhaar_upload).performClick();
        Intent upload = Shadows.shadowOf(activity).getNextStartedActivity();
        AadhaarActivity aadhaar = Robolectric.buildActivity(AadhaarActivity.class, upload).setup().get();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(aadhaar).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        aadhaar.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("The camera is needed to capture your Aadhaar card", ShadowToast.getTextOfLatestToast());

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(AadhaarActivity.class, upload).setup();
        assertEquals("Camera ready: capture your Aadhaar card", ShadowToast.getTextOfLatestToast());
    }
}
