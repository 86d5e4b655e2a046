package com.belrozo.videobox.fragment.tablet.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import us.zoom.videomeetings.R

/** Base of the phone setting pages: a title bar whose text each page sets, and click handling. */
abstract class PhoneSettingBaseFragment : Fragment(), View.OnClickListener {
    abstract fun updateTitle()

    /**
     * This is null before the view exists, or if the layout has no txtTitle.
     */
    fun getTitleTextView(): TextView? = view?.findViewById(R.id.txtTitle)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, when the view exists, so getTitleTextView can find the title.
        updateTitle()
    }

    override fun onClick(v: View?) {
    }
}
