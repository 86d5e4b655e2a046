package us.zoom.zmsg.dataflow

import androidx.fragment.app.Fragment

/** A part of a message-list screen, attached to it for each new view. */
interface MMFragmentModule {
    /**
     * Called for each new view, so a module must not keep the previous view.
     */
    fun onAttach(fragment: Fragment, owner: MMViewOwner)
}
