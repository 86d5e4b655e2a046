package us.zoom.zapp.customview.titlebar.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.TitleBarAction
import us.zoom.proguard.ZappPageState

/** An app page's title bar: what it shows (the app's name, or the launcher's title) and the taps on it. */
class ZappTitleBarViewModel : ViewModel() {
    /** The shown app's name; isLauncher: the launcher's title instead, and no app buttons. */
    data class TitleBarState(val title: String?, val isLauncher: Boolean)

    /**
     * Taps made while nothing collects are lost; a slow collector has up to 8 waiting, and tryEmit
     * drops any beyond that.
     */
    private val actions = MutableSharedFlow<TitleBarAction>(extraBufferCapacity = 8)
    /**
     * No title and the app buttons shown until updateTitleBar runs.
     */
    private val state = MutableStateFlow(TitleBarState(null, false))

    fun titleBarActionFlow(): Flow<TitleBarAction>? = actions

    fun titleBarState(): StateFlow<TitleBarState> = state

    fun updateTitleBar(pageState: ZappPageState, isLauncher: Boolean) {
        // A page with no appInfo gives a null title.
        state.value = TitleBarState(pageState.appInfo?.appName, isLauncher)
    }

    fun onAction(action: TitleBarAction) {
        actions.tryEmit(action)
    }
}
