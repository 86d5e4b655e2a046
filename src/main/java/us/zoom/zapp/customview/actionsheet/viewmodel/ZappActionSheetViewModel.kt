package us.zoom.zapp.customview.actionsheet.viewmodel

import java.util.EnumMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.proguard.IActionSheetAction
import us.zoom.zapp.data.ZappAppInst

/** One instance's action sheet: the entries it shows (null: none) and the entries picked. */
class ZappActionSheetViewModel private constructor() {
    companion object {
        /**
         * One view model per instance, kept for the life of the process.
         */
        private val instances = EnumMap<ZappAppInst, ZappActionSheetViewModel>(ZappAppInst::class.java)

        /**
         * Synchronized, so two threads asking at once cannot create two view models for the same
         * instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(inst: ZappAppInst): ZappActionSheetViewModel = instances.getOrPut(inst) { ZappActionSheetViewModel() }
    }

    private val shown = MutableStateFlow<List<IActionSheetAction>?>(null)
    /**
     * Picks made while nothing collects are lost; a slow collector has up to 8 waiting, and
     * tryEmit drops any beyond that.
     */
    private val picked = MutableSharedFlow<IActionSheetAction>(extraBufferCapacity = 8)

    fun showActions(actions: List<IActionSheetAction>) {
        shown.value = actions
    }

    fun showAppList(apps: List<IActionSheetAction>) {
        shown.value = apps
    }

    fun dismiss() {
        shown.value = null
    }

    fun shownActions(): StateFlow<List<IActionSheetAction>?> = shown

    fun actionSheetActions(): Flow<IActionSheetAction>? = picked

    /** The sheet closes and the entry is handed on. */
    fun onActionClicked(action: IActionSheetAction) {
        // Cleared first, so the sheet closes even when the pick itself is dropped.
        dismiss()
        picked.tryEmit(action)
    }
}
