package us.zoom.proguard

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmMeetingScenePage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmMeetingSceneState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController

/** The meeting's scenes in pager order and the one that is active. */
class ZmMeetingScenePageController(private val eventBus: EventBus, private val appCtx: Context) : ZmAbsComposePageController() {
    /**
     * Starts on the first scene. SCENES must not be empty, or first() throws.
     */
    private val state = MutableStateFlow(ZmMeetingSceneState(ZmMeetingScenePage.SCENES, ZmMeetingScenePage.SCENES.first()))

    override val context: Context
        get() = appCtx

    val sceneState: StateFlow<ZmMeetingSceneState> = state

    fun setActiveScene(key: String) {
        // A key that is not a scene is ignored and the active scene stays.
        if (key in state.value.scenes) {
            state.value = state.value.copy(activeScene = key)
        }
    }

    fun advanceScene() {
        val scenes = state.value.scenes
        // Wraps after the last: with 3 scenes, index 2 goes to (2+1)%3 = 0. An active scene
        // missing from the list gives indexOf -1, so it moves to the first.
        setActiveScene(scenes[(scenes.indexOf(state.value.activeScene) + 1) % scenes.size])
    }

    fun resetScene() {
        setActiveScene(state.value.scenes.first())
    }
}
