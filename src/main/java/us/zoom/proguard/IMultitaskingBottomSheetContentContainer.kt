package us.zoom.proguard

import android.content.Context

/** The content shown in the multitasking container: it gives the container's top bar and hears its state. */
interface IMultitaskingBottomSheetContentContainer : IMultitaskingContainerState {
    fun setCallback(callback: IMultitaskingBottomSheetCallback?)

    /**
     * Null means the content has no top bar of its own.
     */
    fun onGetTopbarView(context: Context): IMultitaskingBottomSheetTopBar?
}
