package us.zoom.proguard

import androidx.fragment.app.Fragment

/** The meeting UI's base fragment. */
open class BaseFragment : Fragment()
