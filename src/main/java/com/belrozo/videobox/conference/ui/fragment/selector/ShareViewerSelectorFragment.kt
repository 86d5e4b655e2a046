/*
 * Hosts one child fragment in a container and swaps it to match the share type emitted by a
 * selector view model. Once the view exists, it builds that view model through a factory, gets a
 * share-source view model from the activity, and attaches both to the activity before collecting.
 * Type emissions pick the child, while share-source emissions only ask the selector view model to
 * refresh. Collection follows the view lifecycle.
 */
package com.belrozo.videobox.conference.ui.fragment.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.ui.fragment.presentmode.fragment.PresentModeFragment
import com.belrozo.videobox.conference.ui.fragment.selector.viewmodel.ShareViewerSelectorViewModelFactor
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.ktx.launchAndRepeatWithViewLifecycle
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel.Companion.getViewModel
import us.zoom.proguard.BaseFragment
import us.zoom.proguard.ShareSessionHolder
import us.zoom.proguard.ShareType
import us.zoom.proguard.ShareViewerSelectorViewModel
import us.zoom.proguard.StandardShareFragment
import us.zoom.proguard.ZmLog
import us.zoom.proguard.startSafeTransaction
import us.zoom.videomeetings.R

class ShareViewerSelectorFragment : Fragment() {

    companion object {
        private const val TAG = "ShareViewerSelectorFragment"

        fun createInstance(): ShareViewerSelectorFragment {
            return ShareViewerSelectorFragment()
        }
    }

    /**
     * Assigned in onViewCreated. Until then the collectors' safe calls do nothing.
     */
    private var viewerViewModel: ShareViewerSelectorViewModel? = null
    private var shareSourceViewModel: ShareSourceViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.zm_fragment_present_selector_viewer_layout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewerViewModel = ViewModelProvider(
            this,
            ShareViewerSelectorViewModelFactor(requireActivity())
        )[ShareViewerSelectorViewModel::class.java]
        // Null when the fragment has no activity, in which case the source-state collection below
        // is skipped.
        shareSourceViewModel = activity?.let { it.getViewModel().apply { attachOwner(it) } }
        activity?.let { owner ->
            viewerViewModel?.attachOwner(owner)
        }
        // Must come after both assignments, since the flows are read through these fields when
        // collection starts.
        initObservers()
    }

    private fun switchNormalShareType(di: ShareType) {
        ZmLog.e(TAG, "[switchNormalShareType] type:$di")
        // Checking the current child makes a repeated emission of the same type a no-op rather
        // than recreating the child.
        val existingFragment =
            childFragmentManager.findFragmentById(R.id.chosenViewContainer)
        // Example: Standard arrives while a PresentModeFragment is shown, giving a new
        // StandardShareFragment. Standard arriving again gives null and no transaction. Any other
        // ShareType also gives null, keeping the current child.
        val targetFragment: BaseFragment? = when {
            di is ShareType.Standard -> {
                if (existingFragment !is StandardShareFragment) { StandardShareFragment.newInstance() } else { null }
            }

            di is ShareType.PresentMode -> {
                if (existingFragment !is PresentModeFragment) { PresentModeFragment.newInstance() } else { null }
            }

            else -> {
                null
            }
        }
        if (targetFragment != null) {
            // The child replaces the earlier one of the other type, which leaves the container.
            startSafeTransaction {
                replace(R.id.chosenViewContainer, targetFragment, TAG)
            }
        }
    }

    private fun initObservers() {
        // If collection restarts with the view lifecycle and the flow re-emits its value, the type
        // check above keeps the repeat harmless.
        launchAndRepeatWithViewLifecycle {
            viewerViewModel?.shareTypeFlow?.collect(ShareTypeCollector(this@ShareViewerSelectorFragment))
        }
        launchAndRepeatWithViewLifecycle {
            shareSourceViewModel?.shareSourceStateFlow?.collect(SourceStateCollector(this@ShareViewerSelectorFragment))
        }
    }

    private class ShareTypeCollector(private val fragment: ShareViewerSelectorFragment) :
        FlowCollector<ShareType?> {
        override suspend fun emit(value: ShareType?) {
            // Null emissions are dropped, so the shown child stays until a non-null type arrives.
            if (value != null) {
                fragment.switchNormalShareType(value)
            }
        }

    }

    private class SourceStateCollector(private val fragment: ShareViewerSelectorFragment) :
        FlowCollector<ShareSessionHolder?> {
        override suspend fun emit(value: ShareSessionHolder?) {
            // The emitted value is ignored. Every emission, null included, only triggers a
            // refresh.
            fragment.viewerViewModel?.refreshViewerState()
        }

    }

}
