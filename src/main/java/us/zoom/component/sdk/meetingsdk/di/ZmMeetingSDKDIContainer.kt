package us.zoom.component.sdk.meetingsdk.di

import android.content.Context
import coroutines.C_2
import coroutines.D_2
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
        M4.a.n({ D_2.d() })
    val mainScope: C_2
        get() = _mainScope.value

    private val _observablesContainer =
        M4.a.n({ MeetingObservables() })
    val observablesContainer: ObservablesContainer
        get() = _observablesContainer.value

    /**
     * The controls container is built from the context and mainScope properties, so reading it
     * also creates the main scope.
     */
    private val _controlsContainer =
        M4.a.n({
            ZmControlsContainer(
                context,
                mainScope,
            )
        })
    val controlsContainer: ControlsContainer
        get() = _controlsContainer.value
}
