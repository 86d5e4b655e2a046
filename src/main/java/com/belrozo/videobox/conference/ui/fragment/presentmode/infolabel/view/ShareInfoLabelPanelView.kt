/*
 * Shows a screen share's waiting message, inside a group, and the sharing user's title, and keeps
 * both in step with a ShareInfoLabelProxy. On attach the view registers as the proxy's listener
 * and fills both labels from the proxy's current values. After that, the proxy's callbacks drive
 * the updates, and any callback that arrives while the view is off the window is dropped. A null
 * text hides its label and blanks its text and description. On detach the view unregisters and
 * releases the proxy and its child views.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy
import us.zoom.proguard.ShareInfoLabelListener
import us.zoom.proguard.ZmLog
import us.zoom.videomeetings.R

/**
 * share info label 专用布局
 */
class ShareInfoLabelPanelView @JvmOverloads constructor(
    private var proxy: ShareInfoLabelProxy?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ShareInfoLabelListener {

    companion object {
        private const val TAG = "ShareInfoLabelPanelView"

    }

    private var waitingGroup: Group?=null
    private var waitingTextView: TextView?=null
    private var shareUserTextView: TextView?=null
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.share_info_label_panel_view_layout, this, true)
        waitingGroup = view.findViewById(R.id.panelWaitingShare)
        waitingTextView = view.findViewById(R.id.txtMsgWaitingShare)
        shareUserTextView = view.findViewById(R.id.txtSharingTitle)
    }


    /**
     * The text and the content description are set together so a screen reader announces the same
     * label that is shown; GONE also removes the view from the constraint layout.
     */
    private fun updateShareUserInfoView(shareUserInfo: String?) {
        ZmLog.e(TAG, "[updateShareUserInfoView] content:$shareUserInfo")
        if (shareUserInfo == null) {
            shareUserTextView?.let {
                it.text = ""
                it.contentDescription = ""
                it.visibility = GONE
            }
        } else {
            shareUserTextView?.let {
                it.text = shareUserInfo
                it.contentDescription = shareUserInfo
                it.visibility = VISIBLE
            }
        }
    }

    private fun updateWaitingInfoView(waitingInfo: String?) {
        ZmLog.e(TAG, "[updateWaitingInfoView] content:$waitingInfo")
        // Visibility is set on the group rather than on the text view, so the whole waiting panel
        // hides or shows as one.
        if (waitingInfo == null) {
            waitingTextView?.let {
                it.text = ""
                it.contentDescription = ""
            }
            waitingGroup?.let {
                it.visibility = GONE
            }
        } else {
            waitingTextView?.let {
                it.text = waitingInfo
                it.contentDescription = waitingInfo
            }
            waitingGroup?.let {
                it.visibility = VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        proxy?.apply {
            addListener(this@ShareInfoLabelPanelView)
            // Only non-null current values are applied here, so when the proxy has nothing yet, a
            // label keeps what the layout inflated.
            getWaitingInfo()?.let {
                updateWaitingInfoView(it)
            }
            getShareUserInfo()?.let {
                updateShareUserInfoView(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The view unregisters before it drops the proxy, so the proxy keeps no reference to a
        // detached view.
        proxy?.removeListener(this)
        proxy = null
        waitingGroup = null
        waitingTextView = null
        shareUserTextView = null
        super.onDetachedFromWindow()
    }


    override fun onWaitingInfoChanged(waitingInfo: String?) {
        runWhenAttached {
            updateWaitingInfoView(waitingInfo)
        }
    }

    override fun onShareUserInfoChanged(shareUserInfo: String?) {
        runWhenAttached {
            updateShareUserInfoView(shareUserInfo)
        }
    }

    /**
     * Guards the listener callbacks: anything that arrives while the view is detached is ignored,
     * not queued.
     */
    private fun runWhenAttached(block: () -> Unit) {
        if (isAttachedToWindow) {
            block()
        }
    }
}
