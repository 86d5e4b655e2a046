package com.tornevo.core.fragment

import androidx.fragment.app.Fragment

/** The screen that hosts the profile; it hears when the profile has loaded. */
class HostFragment : Fragment() {
    /** Told that the user's profile has loaded. */
    fun interface ProfileListener {
        fun onProfileLoaded()
    }

    companion object {
        /**
         * Static, so the whole app has one listener. A new one replaces the old one, and null
         * means no one is told.
         */
        @JvmField
        var profileListener: ProfileListener? = null
    }
}
