package com.tornevo.core.fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** A detail page whose info text follows the current selection. */
class DetailPageFragment : Fragment() {
    /**
     * Each value replaces the last, and observers only ever see the latest selection.
     */
    val selection = MutableLiveData<String>()
    lateinit var binding: Views

    /** The views the selection fills. */
    class Views(val infoText: TextView)
}
