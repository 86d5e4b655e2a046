package app.crop

import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.canhub.cropper.R
import java.io.File

/**
 * The crop screen (the cropper's screen): its image-source dialog offers the camera and the gallery
 * (DialogClickListener kind 0), whose choice opens the source with the screen's own pick and take-picture
 * results (ResultCallback kinds 0 and 1, on the cropper's protected pick result); the image picked loads into
 * the crop view (ImageLoadTask), Crop cuts it (ImageLoader) and the cut goes back to the caller as a file.
 */
open class CropActivity : CropImageActivity() {
    /**
     * Result launchers are registered at construction, because they must be registered before the
     * activity starts.
     */
    @Suppress("UNCHECKED_CAST")
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent(),
        ResultCallback(this, 0) as ActivityResultCallback<Uri?>)
    @Suppress("UNCHECKED_CAST")
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture(),
        ResultCallback(this, 1) as ActivityResultCallback<Boolean>)
    /** Where the camera puts the picture it takes. */
    private var cameraUri: Uri? = null

    /**
     * The crop view is taken as the content view's first child; any other first child fails the
     * cast.
     */
    private val cropView: CropImageView
        get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as CropImageView

    /** The camera (first) or the gallery; leaving the dialog leaves the screen with no image. */
    override fun showImageSourceDialog(openSource: (Source) -> Unit) {
        // The camera is listed first and the gallery second.
        AlertDialog.Builder(this).setTitle(R.string.pick_image_chooser_title)
            .setItems(arrayOf(getString(R.string.pick_image_camera), getString(R.string.pick_image_gallery)),
                DialogClickListener({ source: Source -> open(source) }, 0))
            .setOnCancelListener { setResultCancel() }
            .show()
    }

    private fun open(source: Source) {
        if (source == Source.GALLERY) {
            pickImage.launch("image/*")
        } else {
            // the cropper's file provider (in the manifest) hands the camera the file
            cameraUri = FileProvider.getUriForFile(this, "$packageName.cropper.fileprovider",
                File.createTempFile("tmp_image_file", ".png", cacheDir))
            // !! holds because cameraUri was set on the line above.
            takePicture.launch(cameraUri!!)
        }
    }

    /** The image picked (none: the screen closes) loads into the crop view. */
    public override fun onPickImageResult(resultUri: Uri?) {
        // A null uri means the pick was abandoned, and the screen ends cancelled.
        if (resultUri == null) {
            setResultCancel()
        } else {
            ImageLoadTask(this, cropView, resultUri).start()
        }
    }

    /** A picture taken goes on as the camera's file; none taken cancels. */
    fun onTakePictureResult(success: Boolean) {
        // A failed capture passes null, so the screen cancels.
        onPickImageResult(if (success) cameraUri else null)
    }

    /** Crop (the screen's menu item) cuts the image as its crop window stands. */
    override fun cropImage() {
        ImageLoader(cropView).start()
    }

    /** The cut is kept in a file of the cache, which goes back to the caller. */
    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        val bitmap = result.bitmap
        if (bitmap == null) {
            // With no bitmap, the cropper's error and sample size go back with no uri.
            setResult(null, result.error, result.sampleSize)
            return
        }
        // Each crop makes a new, uniquely named file in the cache folder.
        val file = File.createTempFile("cropped", ".png", cacheDir)
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The caller receives a file: uri.
        setResult(Uri.fromFile(file), null, result.sampleSize)
    }
}
