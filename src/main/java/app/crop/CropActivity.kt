package app.crop

import android.net.Uri
import android.os.Bundle
import com.canhub.cropper.CropImageActivity

/**
 * The cropper's screen with its pick and take-picture results open to the app's result callbacks
 * (the library keeps its own handlers protected and private).
 */
open class CropActivity : CropImageActivity() {
    public override fun onPickImageResult(resultUri: Uri?) {
        super.onPickImageResult(resultUri)
    }

    /** A picture taken goes on as the camera's output uri, which the screen keeps in its saved state; none taken cancels. */
    fun onTakePictureResult(success: Boolean) {
        val state = Bundle().also { onSaveInstanceState(it) }
        val uri = state.getString("bundle_key_tmp_uri")?.takeIf { it != "null" }?.let(Uri::parse)
        onPickImageResult(if (success) uri else null)
    }
}
