package us.zoom.proguard

import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

/** Told when the multitasking container changes its size. */
interface IMultitaskingContainerState {
    /**
     * The state passed is the container's new state, not the previous one.
     */
    fun notifyContainerStateChanged(state: ZmMultitaskingContainerStateEnum)
}
