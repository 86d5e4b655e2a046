package com.tornevo.core.fragment

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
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
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiClient
import app.crop.CropActivity
import app.view.contract.BaseView
import com.canhub.cropper.CropImageContract
import com.google.android.material.textfield.TextInputEditText
import com.tornevo.core.R
import com.tornevo.core.activity.AadhaarActivity
import com.tornevo.core.utils.PreferenceHelper
import com.tornevo.core.utils.UserPrefs
import u3.b_2

/**
 * The user's profile (the PROFILE tab): the picture, which "Change picture" replaces by an image cut on the crop
 * screen (CropActivity: its image-source dialog, then the crop), the Aadhaar upload, and the user's details, asked
 * of the backend (u3.b_2 kind 19 fills them in).
 */
@Suppress("UNCHECKED_CAST")
class ProfileFragment : Fragment(), BaseView {
    lateinit var picture: ImageView
    lateinit var binding: Binding
    lateinit var preferenceHelper: PreferenceHelper
    @JvmField var userId: String? = null
    /** Whether the app asks for Aadhaar verification. */
    @JvmField var aadhaarEnabled = false
    /**
     * Both contexts throw, as requireContext does, when the fragment is not attached.
     */
    val fragmentContext: Context get() = requireContext()
    val appContext: Context get() = requireContext().applicationContext
    /**
     * The preferences are looked up anew on each read; the same name and mode always give the same
     * preferences.
     */
    val sharedPreferences: SharedPreferences
        get() = requireContext().getSharedPreferences("padhle", Context.MODE_PRIVATE)

    /** The crop screen's answer: the cut goes into the picture; a crop that failed says so. */
    private val cropPicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { answer ->
        val result = CropImageContract().parseResult(answer.resultCode, answer.data)
        // The two !! throw if a successful crop brings no URI or the stream cannot be opened. use
        // closes the stream once the bitmap is decoded.
        if (result.isSuccessful) {
            requireContext().contentResolver.openInputStream(result.uriContent!!)!!.use { picture.setImageBitmap(BitmapFactory.decodeStream(it)) }
        } else if (answer.resultCode != Activity.RESULT_CANCELED) {
            Toast.makeText(requireContext(), R.string.crop_failed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.profile_screen, container, false) as LinearLayout
        // requireViewById throws at once if profile_screen lacks one of these ids.
        picture = view.requireViewById(R.id.profile_picture)
        view.requireViewById<View>(R.id.profile_change_picture).setOnClickListener {
            cropPicture.launch(Intent(requireContext(), CropActivity::class.java))
        }
        // This button comes from the layout, not built here, and is also kept in the binding as
        // aadhaarUploadButton.
        val aadhaarUpload = view.requireViewById<View>(R.id.profile_aadhaar_upload)
        aadhaarUpload.setOnClickListener {
            startActivity(Intent(requireContext(), AadhaarActivity::class.java))
        }
        val context = inflater.context
        preferenceHelper = PreferenceHelper(context)
        fun text() = TextView(context)
        // The details, the Aadhaar row and the no-data text start hidden, so only the loading text
        // shows until the answer comes.
        val profile = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; visibility = View.GONE }
        val aadhaar = LinearLayout(context).apply { visibility = View.GONE }
        val noData = RelativeLayout(context).apply {
            addView(TextView(context).apply { setText(R.string.nothing_to_show) })
            visibility = View.GONE
        }
        // The arguments are positional and must keep the constructor's order: swipe layout,
        // profile, no-data, edit button, name, phone, email, username, password, district, the two
        // info texts, loading, Aadhaar layout, upload button, status.
        binding = Binding(
            SwipeRefreshLayout(context), profile, noData, Button(context).apply { setText(R.string.profile_edit) },
            text(), text(), text(), text(), TextInputEditText(context), text(), text(), text(),
            text().apply { setText(R.string.paging_loading) }, aadhaar, aadhaarUpload, text(),
        )
        with(binding) {
            // The order of addView is the order the fields appear on screen.
            listOf(nameText, phoneText, emailText, usernameText, passwordInput, districtText, infoOneText, infoTwoText)
                .forEach { profile.addView(it) }
            aadhaar.addView(aadhaarStatusText)
            profile.addView(aadhaar)
            val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // Everything goes into one column because SwipeRefreshLayout takes a single child;
            // loadingText sits at the top.
            listOf(loadingText, noDataLayout, editButton, profile).forEach { content.addView(it) }
            swipeRefreshLayout.addView(content)
            // A pull sends the same request as the first load.
            swipeRefreshLayout.setOnRefreshListener { requestProfile() }
        }
        view.addView(binding.swipeRefreshLayout)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestProfile()
    }

    private fun requestProfile() {
        // A userId that is not a number is sent as null.
        ApiClient.getInstance().channelApi.getUserDetails(UserPrefs.getInstance().userId.toIntOrNull()).enqueue(b_2(this, 19) as retrofit2.Callback<com.tornevo.core.model.GeneralResponse>)
    }

    class Binding(
        val swipeRefreshLayout: SwipeRefreshLayout, val profileLayout: View, val noDataLayout: View, val editButton: View,
        val nameText: View, val phoneText: View, val emailText: View, val usernameText: View, val passwordInput: View,
        val districtText: View, val infoOneText: View, val infoTwoText: View, val loadingText: View,
        val aadhaarLayout: View, val aadhaarUploadButton: View, val aadhaarStatusText: View,
    )
}
