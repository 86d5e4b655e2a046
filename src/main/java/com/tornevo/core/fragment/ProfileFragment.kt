package com.tornevo.core.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiClient
import app.crop.ImageLoadTask
import app.crop.ImageLoader
import app.view.contract.BaseView
import com.canhub.cropper.CropImageView
import com.google.android.material.textfield.TextInputEditText
import com.tornevo.core.R
import com.tornevo.core.activity.AadhaarActivity
import com.tornevo.core.utils.PreferenceHelper
import com.tornevo.core.utils.UserPrefs
import u3.b_2

/**
 * The user's profile (the PROFILE tab): the picture, which "Change picture" replaces by a picked image cropped
 * in the crop dialog, the Aadhaar upload, and the user's details, asked of the backend (u3.b_2 kind 19 fills
 * them in).
 */
@Suppress("UNCHECKED_CAST")
class ProfileFragment : Fragment(), BaseView {
    lateinit var picture: ImageView
    lateinit var binding: Binding
    lateinit var preferenceHelper: PreferenceHelper
    @JvmField var userId: String? = null
    /** Whether the app asks for Aadhaar verification. */
    @JvmField var aadhaarEnabled = false
    val fragmentContext: Context get() = requireContext()
    val appContext: Context get() = requireContext().applicationContext
    val sharedPreferences: SharedPreferences
        get() = requireContext().getSharedPreferences("padhle", Context.MODE_PRIVATE)

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::crop) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.profile_screen, container, false) as LinearLayout
        picture = view.requireViewById(R.id.profile_picture)
        view.requireViewById<View>(R.id.profile_change_picture).setOnClickListener { pickImage.launch("image/*") }
        val aadhaarUpload = view.requireViewById<View>(R.id.profile_aadhaar_upload)
        aadhaarUpload.setOnClickListener {
            startActivity(Intent(requireContext(), AadhaarActivity::class.java))
        }
        val context = inflater.context
        preferenceHelper = PreferenceHelper(context)
        fun text() = TextView(context)
        val profile = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; visibility = View.GONE }
        val aadhaar = LinearLayout(context).apply { visibility = View.GONE }
        val noData = RelativeLayout(context).apply {
            addView(TextView(context).apply { setText(R.string.nothing_to_show) })
            visibility = View.GONE
        }
        binding = Binding(
            SwipeRefreshLayout(context), profile, noData, Button(context).apply { setText(R.string.profile_edit) },
            text(), text(), text(), text(), TextInputEditText(context), text(), text(), text(),
            text().apply { setText(R.string.paging_loading) }, aadhaar, aadhaarUpload, text(),
        )
        with(binding) {
            listOf(nameText, phoneText, emailText, usernameText, passwordInput, districtText, infoOneText, infoTwoText)
                .forEach { profile.addView(it) }
            aadhaar.addView(aadhaarStatusText)
            profile.addView(aadhaar)
            val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            listOf(loadingText, noDataLayout, editButton, profile).forEach { content.addView(it) }
            swipeRefreshLayout.addView(content)
            swipeRefreshLayout.setOnRefreshListener { requestProfile() }
        }
        view.addView(binding.swipeRefreshLayout)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestProfile()
    }

    private fun requestProfile() {
        ApiClient.getInstance().channelApi.getUserDetails(UserPrefs.getInstance().userId.toIntOrNull()).enqueue(b_2(this, 19) as retrofit2.Callback<com.tornevo.core.model.GeneralResponse>)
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

    class Binding(
        val swipeRefreshLayout: SwipeRefreshLayout, val profileLayout: View, val noDataLayout: View, val editButton: View,
        val nameText: View, val phoneText: View, val emailText: View, val usernameText: View, val passwordInput: View,
        val districtText: View, val infoOneText: View, val infoTwoText: View, val loadingText: View,
        val aadhaarLayout: View, val aadhaarUploadButton: View, val aadhaarStatusText: View,
    )
}
