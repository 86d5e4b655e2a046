/*
 * Gets a one-to-one chat deep link from the messenger and copies it to the clipboard, reporting
 * through two LiveData2 streams. The link arrives through a one-shot listener callback, not as the
 * result of the launched coroutine.
 */
package com.belrozo.videobox.vm

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.viewmodel.CustomStatusViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.proguard.LiveData2
import us.zoom.proguard.ZmBaseInst
import us.zoom.proguard.ZmMessengerInst
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI

class MyProfileViewModel(
    application: Application,
    inst: ZmBaseInst,
) : CustomStatusViewModel(application, inst) {

    private val copyResultLiveData = LiveData2<Boolean>()
    private val copyDoneLiveData = LiveData2<Unit>()

    /**
     * The returned Job finishes once the request is sent, before the link callback runs.
     */
    fun copyMyDirectChatLinkToClipboard(context: Context) : Job {
        return viewModelScope.launch {
            val messenger = ZmMessengerInst.getInstance().zoomMessenger
            val deepLinkManager = messenger?.deepLinkManager
            // With no deep link manager, or with IM disabled, only a false result is posted and
            // nothing is copied.
            if (deepLinkManager != null && !ZmMessengerInst.getInstance().isIMDisabled) {
                // The listener is registered before make1to1Link is called, so a callback that
                // arrives right away is not missed.
                DeepLinkV2ManagerUI.getInstance().addListener(object : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
                    override fun onMake1to1LinkCallback(jid: String?, errorCode: Int) {
                        // A null jid copies nothing and posts no value, and errorCode is not read.
                        if (jid != null) {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The jid serves as both the clip label and its text.
                            val clip = ClipData.newPlainText(jid, jid)
                            clipboard.setPrimaryClip(clip)
                            copyDoneLiveData.postValue(Unit)
                        }
                        // The listener removes itself after the first callback, so later link
                        // callbacks do not copy again.
                        DeepLinkV2ManagerUI.getInstance().removeListener(this)
                    }
                })
                deepLinkManager.make1to1Link()
            } else {
                copyResultLiveData.postValue(false)
            }
        }
    }

    fun getCopyResultLiveData(): LiveData2<Boolean> {
        return copyResultLiveData
    }

    fun getCopyDoneLiveData(): LiveData2<Unit> {
        return copyDoneLiveData
    }
}
