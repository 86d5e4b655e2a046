/*
 * Connects a share-info view model to a label panel view. When the wrapper is enabled, init
 * collects the view model's waiting-info and share-user-info flows with the fragment's view
 * lifecycle. It forwards each state's info into one shared proxy, and the panel view built by
 * createShareInfoLabelPanelView is handed that same proxy. init also adds a share UI listener in
 * the fragment's onCreate and removes it in onDestroy.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment as D_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate.ShareInfoLabelPanelConfCommandDelegate
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view.ShareInfoLabelPanelView
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.ktx.launchAndRepeatWithViewLifecycle
import us.zoom.proguard.ShareUIListenerManager
import us.zoom.proguard.ShareUserInfoViewState
import us.zoom.proguard.WaitingInfoViewState
import us.zoom.proguard.ZmLog

class ShareInfoLabelWrapper(
    private val invalid: Boolean,
    private val shareInfoLabelViewModelCallback: () -> ShareInfoLabelViewModel?,
) {
    /**
     * The callback runs on every read, so nothing is cached and a null result makes init and
     * sendIntent do nothing.
     */
    private val viewModel: ShareInfoLabelViewModel?
        get() = shareInfoLabelViewModelCallback()

    /**
     * Lazy with NONE is not synchronized, so first access should stay on one thread.
     */
    private val shareInfoLabelStatusChangedListener by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelStatusChangedListener(this@ShareInfoLabelWrapper)
    }

    private val confCommandDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelPanelConfCommandDelegate(shareInfoLabelStatusChangedListener)
    }

    /**
     * One proxy serves both the flow handlers and every created panel view, so updates reach
     * whichever view holds it.
     */
    private val shareInfoLabelProxy: ShareInfoLabelProxy by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelProxy()
    }

    private val shareUIListener by lazy(LazyThreadSafetyMode.NONE) {
        ShareUIListener(this@ShareInfoLabelWrapper)
    }

    /**
     * When the constructor flag is true, init, createShareInfoLabelPanelView and runIfValid all do
     * nothing.
     */
    private val isValid: Boolean
        get() = invalid.not()

    fun init(fragment: D_2) {
        // The local copy lets the null check smart-cast, and both collectors use the instance read
        // here.
        val viewModel = viewModel
        if (isValid && viewModel != null) {
            fragment.launchAndRepeatWithViewLifecycle {
                viewModel.waitingInfo.collect(WaitingInfoStateCollector())
            }
            // The flows use separate launches because collect suspends, so a second collect in the
            // same block would never start.
            fragment.launchAndRepeatWithViewLifecycle {
                viewModel.shareUserInfo.collect(ShareUserInfoStateCollector())
            }
            // Adding in onCreate and removing in onDestroy keeps the listener registered only for
            // the fragment's lifetime.
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    ShareUIListenerManager.getInstance().addListener(shareUIListener)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    ShareUIListenerManager.getInstance().removeListener(shareUIListener)
                }
            })
        }
    }

    fun createShareInfoLabelPanelView(context: Context?): View? {
        val isValid = isValid
        ZmLog.e(TAG, "[createShareInfoLabelPanelView] isValid:$isValid")
        // A null context or an invalid wrapper yields null; otherwise a new panel view bound to
        // the shared proxy is returned.
        return (context?.takeIf { isValid })?.run {
            ShareInfoLabelPanelView(shareInfoLabelProxy, this)
        }
    }

    fun runIfValid(block: ShareInfoLabelPanelConfCommandDelegate.() -> Unit) {
        if (isValid) {
            // The delegate is built on the first valid call and then reused, with the block run
            // against it as receiver.
            confCommandDelegate.block()
        }
    }

    internal fun sendIntent(intent: IShareInfoLabelIntent) {
        viewModel?.sendIntent(intent)
    }

    private suspend fun handleWaitingInfo(it: WaitingInfoViewState) {
        ZmLog.e(TAG, "[waitingInfoViewState] $it")
        shareInfoLabelProxy.updateWaitingInfo(it.info)
    }

    private suspend fun handleShareUserInfo(it: ShareUserInfoViewState) {
        ZmLog.e(TAG, "[shareUserInfoViewState] $it")
        shareInfoLabelProxy.updateShareUserInfo(it.info)
    }

    /**
     * Inner classes give the collectors access to the private suspend handlers.
     */
    private inner class WaitingInfoStateCollector : FlowCollector<WaitingInfoViewState> {
        override suspend fun emit(value: WaitingInfoViewState) {
            handleWaitingInfo(value)
        }
    }

    private inner class ShareUserInfoStateCollector : FlowCollector<ShareUserInfoViewState> {
        override suspend fun emit(value: ShareUserInfoViewState) {
            handleShareUserInfo(value)
        }
    }

    companion object {
        private const val TAG = "ShareInfoLabelWrapper"
    }
}
