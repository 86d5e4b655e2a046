package us.zoom.proguard

import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum

/** What the multitasking container offers the content inside it: its state, and closing or resizing it. */
interface IMultitaskingBottomSheetCallback {
    /**
     * Content reads the state here rather than caching it, because the container changes it and
     * reports each change.
     */
    fun getContainerState(): ZmMultitaskingContainerStateEnum

    fun onContentLoaded()

    fun closeContainer()

    fun changeContainerState(screenState: ZmMultitaskingContainerStateEnum): Boolean
}
