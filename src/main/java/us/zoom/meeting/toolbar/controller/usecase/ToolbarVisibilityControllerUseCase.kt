/*
 * Turns toolbar show, hide, refresh, delayed-hide and toggle requests into cold flows of
 * ToolbarVisibilityResult, using policy flags and the current showing flag from
 * ToolbarVisibilityRepository. Each flow runs its checks only when collected. A skipped request
 * completes without emitting, and a request that shows the toolbar may be followed by a delayed
 * hide. The repository is the only state shared between the methods, and attach hands it the
 * activity.
 */
package us.zoom.meeting.toolbar.controller.usecase

import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import us.zoom.proguard.DelayHideToolbarIntent
import us.zoom.proguard.HideToolbarIntent
import us.zoom.proguard.ShowToolbarIntent
import us.zoom.proguard.ShowToolbarWithAutoHideIntent
import us.zoom.proguard.SwitchToolbarVisibilityIntent
import us.zoom.proguard.ToolbarVisibilityRepository
import us.zoom.proguard.ToolbarVisibilityResult
import us.zoom.proguard.ZmLog

class ToolbarVisibilityControllerUseCase(
    private val toolbarVisibilityRepository: ToolbarVisibilityRepository
) {
    companion object {
        private const val TAG = "ToolbarVisibilityControllerUseCase"
    }

    /**
     * Called inside the flow bodies, so the showing flag is read at collection time rather than
     * when the method is invoked.
     */
    private fun isVisibleFromRepository(): Boolean {
        return toolbarVisibilityRepository.isToolbarShowing()
    }

    fun showToolbar(intent: ShowToolbarIntent): Flow<ToolbarVisibilityResult> = flow {
        // Event-driven intents are gated by canShowToolbarOnEvent, and user taps and actions by
        // shouldShowToolbar. Any other ShowToolbarIntent is never skipped.
        val skip = when (intent) {
            is ShowToolbarIntent.StateChanged,
            is ShowToolbarIntent.StatusUpdated,
            is ShowToolbarIntent.ModeSwitched,
            is ShowToolbarIntent.LayoutUpdated,
            is ShowToolbarIntent.SceneChanged,
            is ShowToolbarIntent.ContentChanged -> {
                !toolbarVisibilityRepository.canShowToolbarOnEvent()
            }
            is ShowToolbarIntent.UserTapped -> !toolbarVisibilityRepository.shouldShowToolbar()
            is ShowToolbarIntent.UserAction -> {
                !toolbarVisibilityRepository.shouldShowToolbar()
            }
            else -> false
        }
        ZmLog.e(TAG, "[showToolbar] intent:${intent}, skip:${skip}")
        // A skipped request ends the flow empty, so collectors receive nothing rather than a hide
        // result.
        if (skip) return@flow
        emit(ToolbarVisibilityResult(
            true,
            isVisibleFromRepository()
        ))
    }

    fun hideToolbar(intent: HideToolbarIntent): Flow<ToolbarVisibilityResult> = flow {
        // Hiding is skipped while the toolbar has to stay shown, unless it is forced.
        var skip =
            (toolbarVisibilityRepository.shouldKeepToolbarShown() || toolbarVisibilityRepository.isToolbarAlwaysShown()) &&
                intent != HideToolbarIntent.ForceHide
        // DriveEntrance and AutoHide are also skipped when auto-hide is off, even for a request
        // the keep-shown check let through. For example, if keep-shown is false but auto-hide is
        // disabled, AutoHide emits nothing, while ForceHide with keep-shown true still emits a
        // hide.
        var isDriveEntrance = false
        when (intent) {
            is HideToolbarIntent.DriveEntrance -> {
                isDriveEntrance = true
                if (!toolbarVisibilityRepository.isAutoHideEnabled()) {
                    skip = true
                }
            }
            is HideToolbarIntent.AutoHide -> {
                if (!toolbarVisibilityRepository.isAutoHideEnabled()) {
                    skip = true
                }
            }
            else -> {}
        }
        ZmLog.e(TAG, "[hideToolbar] intent:${intent}, skip:${skip}")
        if (skip) return@flow
        emit(
            ToolbarVisibilityResult(
                false,
                isVisibleFromRepository(),
                isDriveEntrance
            )
        )
    }

    /**
     * The log line runs when the flow is created, but the repository checks run only on
     * collection.
     */
    fun refreshToolbar(): Flow<ToolbarVisibilityResult> {
        ZmLog.e(TAG, "[refreshToolbar]")
        return flow {
            // Force-hide wins over every show condition and emits a hide even when the toolbar is
            // already hidden.
            if (toolbarVisibilityRepository.shouldForceHideToolbar()) {
                emit(ToolbarVisibilityResult(
                    false,
                    isVisibleFromRepository()
                ))
                return@flow
            }

            if (toolbarVisibilityRepository.shouldShowToolbar() || toolbarVisibilityRepository.isToolbarAlwaysShown()) {
                // A show is emitted only when the toolbar is currently hidden. For example,
                // shouldShowToolbar true and not visible gives (true, false), while an already
                // visible toolbar, or neither condition holding, gives an empty flow.
                if (!isVisibleFromRepository()) {
                    ZmLog.log(TAG, "[refreshToolbar] should show tool bar when refresh")
                    emit(ToolbarVisibilityResult(
                        true,
                        false
                    ))
                }
            }
        }
    }

    fun delayHideToolbar(intent: DelayHideToolbarIntent): Flow<ToolbarVisibilityResult> = flow {
        // Only shouldSkipDelayHide gates this request; the intent contributes just its delay.
        val skip = toolbarVisibilityRepository.shouldSkipDelayHide()
        ZmLog.e(TAG, "[delayHideToolbar] intent:${intent}, skip:${skip}")
        if (skip) return@flow
        emit(ToolbarVisibilityResult(
            false,
            isVisibleFromRepository(),
            delayMillis = intent.delayMillis()
        ))
    }

    fun switchToolbarVisibility(intent: SwitchToolbarVisibilityIntent): Flow<ToolbarVisibilityResult> = flow {
        // In a drive scene, in drive mode or under force-hide, a toggle always becomes a hide.
        if (toolbarVisibilityRepository.isInDriveScene() || toolbarVisibilityRepository.isInDriveMode() || toolbarVisibilityRepository.shouldForceHideToolbar()) {
            ZmLog.e(TAG, "[switchToolbarVisibility] in drive scene")
            emit(ToolbarVisibilityResult(
                false,
                isVisibleFromRepository()
            ))
            return@flow
        }
        // An always-shown toolbar cannot be toggled, so the flow ends empty.
        if (toolbarVisibilityRepository.isToolbarAlwaysShown()) {
            return@flow
        }
        val isVisible = isVisibleFromRepository()
        // The toggle inverts the current flag. Visible gives (false, true, fromSwitch false);
        // hidden gives (true, false, fromSwitch true).
        val show = !isVisible
        emit(ToolbarVisibilityResult(
            show,
            isVisible,
            fromSwitch = show
        ))
        if (show) {
            if (toolbarVisibilityRepository.isAutoHideEnabled()) {
                // After a toggle to shown, a delayed hide follows when auto-hide is on. Its second
                // argument is fixed to true instead of being read again from the repository.
                emit(
                    ToolbarVisibilityResult(
                        false,
                        true,
                        delayMillis = intent.delayMillis()
                    )
                )
            }
        }
    }

    /**
     * No policy checks apply here, so collecting always emits a show first, and a delayed hide
     * follows when auto-hide is enabled.
     */
    fun showToolbarWithAutoHide(intent: ShowToolbarWithAutoHideIntent): Flow<ToolbarVisibilityResult> {
        ZmLog.e(TAG, "[showToolbarWithAutoHide] intent:${intent}")
        return flow {
            emit(ToolbarVisibilityResult(
                true,
                isVisibleFromRepository()
            ))

            if (toolbarVisibilityRepository.isAutoHideEnabled()) {
                emit(ToolbarVisibilityResult(
                    false,
                    isVisibleFromRepository(),
                    delayMillis = intent.delayMillis()
                ))
            }
        }
    }

    /**
     * A pure classification that does not consult the repository. It is true only for the held
     * intent and the listed menu, dialog, panel, popup, sheet, tip and overlay intents.
     */
    fun shouldHoldToolbar(intent: ShowToolbarIntent): Boolean {
        return when (intent) {
            is ShowToolbarIntent.ToolbarHeld,
            is ShowToolbarIntent.MenuShown,
            is ShowToolbarIntent.DialogShown,
            is ShowToolbarIntent.PanelShown,
            is ShowToolbarIntent.PopupShown,
            is ShowToolbarIntent.SheetShown,
            is ShowToolbarIntent.TipShown,
            is ShowToolbarIntent.OverlayShown -> {
                true
            }
            else -> false
        }
    }

    fun attach(fragmentActivity: FragmentActivity) {
        toolbarVisibilityRepository.attach(fragmentActivity)
    }
}
