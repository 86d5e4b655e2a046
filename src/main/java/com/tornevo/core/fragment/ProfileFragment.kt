package com.tornevo.core.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.crop.ImageLoadTask
import app.crop.ImageLoader
import com.canhub.cropper.CropImageView
import com.tornevo.core.R
import com.tornevo.core.activity.AadhaarActivity

/**
 * The user's profile (the PROFILE tab): the picture, which "Change picture" replaces by a picked image cropped
 * in the crop dialog, and the Aadhaar upload.
 */
class ProfileFragment : Fragment() {
    lateinit var picture: ImageView

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::crop) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.profile_screen, container, false)
        picture = view.requireViewById(R.id.profile_picture)
        view.requireViewById<View>(R.id.profile_change_picture).setOnClickListener { pickImage.launch("image/*") }
        view.requireViewById<View>(R.id.profile_aadhaar_upload).setOnClickListener {
            startActivity(Intent(requireContext(), AadhaarActivity::class.java))
        }
        return view
    }

    /** The picked image in the crop dialog, loaded by ImageLoadTask; Crop cuts it (ImageLoader) and the picture shows the cut. */
    private fun crop(uri: Uri) {
        val cropView = CropImageView(requireContext())
        val dialog = AlertDialog.Builder(requireContext()).setView(cropView)
            .setPositiveButton(R.string.crop, null).setNegativeButton(android.R.string.cancel, null).show()
        cropView.setOnCropImageCompleteListener { _, result ->
            if (result.isSuccessful) {
                picture.setImageBitmap(result.bitmap)
            } else {
                Toast.makeText(requireContext(), R.string.crop_failed, Toast.LENGTH_SHORT).show()
            }
            dialog.dismiss()
        }
        // The dialog stays open until the crop comes back
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { ImageLoader(cropView).start() }
        ImageLoadTask(requireContext(), cropView, uri).start()
    }
}
