package com.tornevo.core.fragment

import androidx.fragment.app.Fragment

/** A fragment whose content a swipe reloads: it is detached and attached again, rebuilding its view. */
class SwipeListFragment : Fragment() {
    fun reload() {
        // Detaching and attaching in one transaction destroys and recreates the view, while the
        // fragment and its fields stay.
        parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
    }
}
