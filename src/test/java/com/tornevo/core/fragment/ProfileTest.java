package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.main;
import static testing.AppScreens.openTab;
import static testing.AppScreens.settle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.crop.CropActivity;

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
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

/** The PROFILE tab: a picture from the crop screen's sources is cropped into the profile; the Aadhaar upload asks for the camera. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        backend("bottom_navigation {\"type\":\"PROFILE\",\"title\":\"Profile\",\"position\":1}");
        activity = main();
        openTab(activity, R.id.bottom_nav_profile);
    }

    private CropActivity cropScreen;
    private Intent cropIntent;

    /** Change picture opens the crop screen, which offers the camera and the gallery; returns its source dialog. */
    private AlertDialog openCropScreen() throws Exception {
        // Robolectric has no GL: the cropper's texture limit is the one its own query gives without it
        Field limit = BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        limit.setAccessible(true);
        // The field is static, so this value holds for every crop screen these tests open.
        limit.setInt(null, 2048);
        activity.findViewById(R.id.profile_change_picture).performClick();
        // The same intent is kept so that the crop result can later be handed back to the profile.
        cropIntent = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        cropScreen = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        // The crop screen shows its source choice as soon as it is created. Item 0 is the camera
        // and item 1 is the gallery.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The pixels stay at zero, so the image is black. Only its size matters to the tests.
     */
    private static File png(int width, int height) throws Exception {
        File png = File.createTempFile("picked", ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        return png;
    }

    /**
     * Waits until the crop view holds the loaded image, then checks that its width matches the
     * picked picture. The view is returned so the caller can read the crop rect.
     */
    private CropImageView loaded(int width) {
        // The crop view is the first child of the screen's content.
        CropImageView cropView = (CropImageView) ((ViewGroup) cropScreen.findViewById(android.R.id.content)).getChildAt(0);
        settle(() -> cropView.getWholeImageRect() != null && cropView.getWholeImageRect().width() > 0);
        assertEquals(width, cropView.getWholeImageRect().width());
        return cropView;
    }

    @Test
    public void anImageFromTheGalleryIsCroppedIntoThePicture() throws Exception {
        AlertDialog source = openCropScreen();
        // Item 1 is the gallery, which must start an ACTION_GET_CONTENT pick.
        source.getListView().performItemClick(null, 1, 1);
        ShadowActivity crop = Shadows.shadowOf(cropScreen);
        Intent pick = crop.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        crop.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(400, 300))));
        CropImageView cropView = loaded(400);

        crop.clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop);
        // Cropping finishes the crop screen. Its result is then passed to the profile by hand with
        // receiveResult.
        settle(cropScreen::isFinishing);
        Shadows.shadowOf(activity).receiveResult(cropIntent, crop.getResultCode(), crop.getResultIntent());
        Bitmap cropped = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.profile_picture)).getDrawable()).getBitmap();
        // The profile picture must have exactly the crop rect's size.
        assertEquals(cropView.getCropRect().width(), cropped.getWidth());
        assertEquals(cropView.getCropRect().height(), cropped.getHeight());
    }

    @Test
    public void theCameraTakesThePictureIntoTheCroppersFileAndNoneTakenLeavesThePicture() throws Exception {
        AlertDialog source = openCropScreen();
        source.getListView().performItemClick(null, 0, 0);
        ShadowActivity crop = Shadows.shadowOf(cropScreen);
        Intent camera = crop.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes the picture to the cropper's file (the host's part)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.tornevo.core.cropper.fileprovider", output.getAuthority());
        File taken = png(200, 100);
        // The content resolver serves the PNG at the output URI, as if the camera had written it
        // there.
        Shadows.shadowOf(activity.getContentResolver()).registerInputStreamSupplier(output, () -> {
            try {
                return new FileInputStream(taken);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // The data intent is null because a camera result arrives only through the output URI.
        crop.receiveResult(camera, Activity.RESULT_OK, null);
        loaded(200);

        // A cancelled camera must finish the crop screen at once, leave the shown drawable as it
        // was and show no toast.
        Drawable before = ((ImageView) activity.findViewById(R.id.profile_picture)).getDrawable();
        openCropScreen().getListView().performItemClick(null, 0, 0);
        crop = Shadows.shadowOf(cropScreen);
        crop.receiveResult(crop.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cropScreen.isFinishing());
        Shadows.shadowOf(activity).receiveResult(cropIntent, crop.getResultCode(), crop.getResultIntent());
        assertEquals(before, ((ImageView) activity.findViewById(R.id.profile_picture)).getDrawable());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void theAadhaarUploadAsksForTheCameraAndTellsTheAnswer() {
        activity.findViewById(R.id.profile_aadhaar_upload).performClick();
        Intent upload = Shadows.shadowOf(activity).getNextStartedActivity();
        AadhaarActivity aadhaar = Robolectric.buildActivity(AadhaarActivity.class, upload).setup().get();
        // Opening the Aadhaar screen asks for the camera permission right away.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(aadhaar).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        aadhaar.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("The camera is needed to capture your Aadhaar card", ShadowToast.getTextOfLatestToast());

        // With the permission already granted, a fresh screen reports that the camera is ready.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(AadhaarActivity.class, upload).setup();
        assertEquals("Camera ready: capture your Aadhaar card", ShadowToast.getTextOfLatestToast());
    }
}
