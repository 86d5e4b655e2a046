/*
 * Implements ControlsContainer by building each control object (universal UI, share, video, user
 * and audio) from the same application Context and coroutine scope given to the constructor. Each
 * instance is created on the first read of its property and the same object is returned
 * afterwards. Kotlin's default lazy is synchronized, so concurrent first reads still yield one
 * instance. Controls that are never read are never constructed.
 */
package us.zoom.component.sdk.meetingsdk.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.scene.universalui.ZmUniversalUICtrl
import us.zoom.component.sdk.meetingsdk.scene.user.ZmUserCtrl
import us.zoom.proguard.AudioCtrl
import us.zoom.proguard.AudioCtrlApi
import us.zoom.proguard.ControlsContainer
import us.zoom.proguard.ShareCtrl
import us.zoom.proguard.ShareCtrlApi
import us.zoom.proguard.UniversalUICtrl
import us.zoom.proguard.UserCtrl
import us.zoom.proguard.VideoCtrl
import us.zoom.proguard.VideoCtrlApi

class ZmControlsContainer(appCtx: Context, mainScope: CoroutineScope) : ControlsContainer {

    companion object {
        private const val TAG = "ZmControlsContainer"
    }

    private val _universalUICtrl =
        lazy { ZmUniversalUICtrl(appCtx, mainScope) }
    override val universalUICtrl: UniversalUICtrl
        get() = _universalUICtrl.value

    private val _shareCtrl = lazy { ShareCtrl(appCtx, mainScope) }
    override val shareCtrl: ShareCtrlApi
        get() = _shareCtrl.value

    private val _videoCtrl = lazy { VideoCtrl(appCtx, mainScope) }
    override val videoCtrl: VideoCtrlApi
        get() = _videoCtrl.value

    private val _userCtrl = lazy { ZmUserCtrl(appCtx, mainScope) }
    override val userCtrl: UserCtrl
        get() = _userCtrl.value

    private val _audioCtrl = lazy { AudioCtrl(appCtx, mainScope) }
    override val audioCtrl: AudioCtrlApi
        get() = _audioCtrl.value
}
