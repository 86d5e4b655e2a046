/*
 * Roots the meeting SDK's dependency graph. It supplies the app Context from
 * MeetingSdkContextProvider, one MainScope running on Dispatchers.Main, a MeetingObservables
 * instance and a ZmControlsContainer, each created lazily and reused.
 */
package us.zoom.component.sdk.meetingsdk.di

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import us.zoom.proguard.ControlsContainer
import us.zoom.proguard.MeetingSdkContextProvider
import us.zoom.proguard.ObservablesContainer
import us.zoom.proguard.MeetingObservables

class ZmMeetingSDKDIContainer {

    companion object {
        private const val TAG = "ZmMeetingSDKDIContainer"
    }

    val context: Context
        get() = MeetingSdkContextProvider.instance.getAppContext()

    private val _mainScope =
        lazy({ MainScope() })
    val mainScope: CoroutineScope
        get() = _mainScope.value

    private val _observablesContainer =
        lazy({ MeetingObservables() })
    val observablesContainer: ObservablesContainer
        get() = _observablesContainer.value

    private val _controlsContainer =
        lazy({
            // The first read of controlsContainer forces mainScope to be created, so every control
            // shares that one scope. The Context read at this point is the one the controls keep.
            ZmControlsContainer(
                context,
                mainScope,
            )
        })
    val controlsContainer: ControlsContainer
        get() = _controlsContainer.value
}
