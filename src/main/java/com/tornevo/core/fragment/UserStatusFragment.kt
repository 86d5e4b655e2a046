package com.tornevo.core.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.ApiClient
import app.view.contract.BaseView
import com.tornevo.core.R
import com.tornevo.core.utils.UserPrefs
import u3.b_2

/**
 * Whether the user's profile is filled in: asks the backend for the user (u3.b_2 kind 20 shows the
 * answer); the status panel asks a blank profile to be completed.
 */
@Suppress("UNCHECKED_CAST")
class UserStatusFragment : Fragment(), BaseView {
    lateinit var binding: Binding
    @JvmField var userBlank = false
    val sharedPreferences: SharedPreferences
        get() = requireContext().getSharedPreferences("padhle", Context.MODE_PRIVATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val status = RelativeLayout(inflater.context).apply {
            addView(TextView(inflater.context).apply { setText(R.string.user_status_complete_profile) })
            // The panel starts hidden.
            visibility = View.GONE
        }
        binding = Binding(status)
        return status
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A user id that is not a whole number is sent as null instead of throwing here.
        ApiClient.getInstance().channelApi.getUserDetails(UserPrefs.getInstance().userId.toIntOrNull()).enqueue(b_2(this, 20) as retrofit2.Callback<com.tornevo.core.model.GeneralResponse>)
    }

    class Binding(val statusLayout: View)
}
