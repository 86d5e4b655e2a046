package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The application context, as the meeting SDK's and the driver feature's containers ask for it. */
class AppContextProvider {
    /**
     * The holder is read on every call; the context is not cached here.
     */
    fun getAppContext(): Context = AppContextHolder.getAppContext()
}

/**
 * This provider and the driver's are separate instances, though both read the same holder.
 */
object MeetingSdkContextProvider {
    val instance = AppContextProvider()
}

object DriverContextProvider {
    val instance = AppContextProvider()
}

/** Handles of the meeting SDK's native UI parts and users. */
interface RaiseHandUniversalUI

interface LttUniversalUI

interface UserApi

interface UserListApi

interface UniversalUICtrl {
    fun getRaiseHandUI(): RaiseHandUniversalUI

    fun getLttUI(): LttUniversalUI
}

interface UserCtrl {
    fun getUserList(): UserListApi

    fun getUser(): UserApi
}

interface ShareCtrlApi

interface VideoCtrlApi

interface AudioCtrlApi

/**
 * The share, video and audio controllers each keep a Context and the main scope they were built
 * with.
 */
class ShareCtrl(private val appCtx: Context, private val mainScope: CoroutineScope) : ShareCtrlApi

class VideoCtrl(private val appCtx: Context, private val mainScope: CoroutineScope) : VideoCtrlApi

class AudioCtrl(private val appCtx: Context, private val mainScope: CoroutineScope) : AudioCtrlApi

/** The meeting SDK's controllers, one of each. */
interface ControlsContainer {
    val universalUICtrl: UniversalUICtrl
    val shareCtrl: ShareCtrlApi
    val videoCtrl: VideoCtrlApi
    val userCtrl: UserCtrl
    val audioCtrl: AudioCtrlApi
}

/** The observers of the meeting SDK's native events. */
interface ObservablesContainer

class MeetingObservables : ObservablesContainer
