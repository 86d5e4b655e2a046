package app.crop

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.canhub.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.net.DialogClickDispatcher

@RunWith(RobolectricTestRunner::class)
class DialogClickListenerTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun theCropScreensImageSourceDialogOpensTheCameraOrTheGallery() {
        val opened = ArrayList<CropImageActivity.Source>()
        val dialog = AlertDialog.Builder(activity)
            .setItems(arrayOf("Camera", "Gallery"), DialogClickListener({ source: CropImageActivity.Source -> opened.add(source) }, 0))
            .show()
        shadowOf(dialog).clickOnItem(0)
        shadowOf(dialog).clickOnItem(1)
        assertEquals(listOf(CropImageActivity.Source.CAMERA, CropImageActivity.Source.GALLERY), opened)
    }

    @Test
    fun thePlayersNetworkDialogButtonsCloseTheDialog() {
        for (kind in listOf(0, 4, 5)) {
            val dialog = AlertDialog.Builder(activity).setMessage("No network")
                .setPositiveButton("OK", DialogClickDispatcher(kind)).show()
            assertTrue(dialog.isShowing)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse("kind $kind", dialog.isShowing)
        }
    }
}
