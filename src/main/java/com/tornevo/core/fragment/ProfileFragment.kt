package com.tornevo.core.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiClient
import app.view.contract.BaseView
import com.google.android.material.textfield.TextInputEditText
import com.tornevo.core.R
import com.tornevo.core.utils.PreferenceHelper
import com.tornevo.core.utils.UserPrefs
import u3.b_2

/** The user's profile: asks the backend for the user's details (u3.b_2 kind 19 fills them in). */
@Suppress("UNCHECKED_CAST")
class ProfileFragment : Fragment(), BaseView {
    lateinit var binding: Binding
    lateinit var preferenceHelper: PreferenceHelper
    @JvmField var userId: String? = null
    /** Whether the app asks for Aadhaar verification. */
    @JvmField var aadhaarEnabled = false
    val fragmentContext: Context get() = requireContext()
    val appContext: Context get() = requireContext().applicationContext
    val sharedPreferences: SharedPreferences
        get() = requireContext().getSharedPreferences("padhle", Context.MODE_PRIVATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
            text().apply { setText(R.string.paging_loading) }, aadhaar,
            Button(context).apply { setText(R.string.profile_aadhaar_upload) }, text(),
        )
        with(binding) {
            listOf(nameText, phoneText, emailText, usernameText, passwordInput, districtText, infoOneText, infoTwoText)
                .forEach { profile.addView(it) }
            aadhaar.addView(aadhaarUploadButton)
            aadhaar.addView(aadhaarStatusText)
            profile.addView(aadhaar)
            val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            listOf(loadingText, noDataLayout, editButton, profile).forEach { content.addView(it) }
            swipeRefreshLayout.addView(content)
            swipeRefreshLayout.setOnRefreshListener { requestProfile() }
        }
        return binding.swipeRefreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestProfile()
    }

    private fun requestProfile() {
        ApiClient.getInstance().channelApi.getUserDetails(UserPrefs.getInstance().userId.toIntOrNull()).enqueue(b_2(this, 19) as retrofit2.Callback<com.tornevo.core.model.GeneralResponse>)
    }

    class Binding(
        val swipeRefreshLayout: SwipeRefreshLayout, val profileLayout: View, val noDataLayout: View, val editButton: View,
        val nameText: View, val phoneText: View, val emailText: View, val usernameText: View, val passwordInput: View,
        val districtText: View, val infoOneText: View, val infoTwoText: View, val loadingText: View,
        val aadhaarLayout: View, val aadhaarUploadButton: View, val aadhaarStatusText: View,
    )
}
