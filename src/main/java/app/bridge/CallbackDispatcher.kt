/*
 * Hands four untyped constructor values to whichever callback interface calls this object, and
 * each override casts first through fourth to the types it needs. As a component factory it builds
 * an App Check instance from executors looked up by qualifier. As a transaction action it passes a
 * fragment switch to a helper, and as a spinner listener it rewrites track selection parameters.
 * On cancellation it ends a view transition, and as a context-menu listener it forwards a file
 * click. A slot holding the wrong type fails with ClassCastException only when that callback runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge


import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.View

import androidx.core.os.CancellationSignal
import androidx.fragment.app.Fragment as D_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController as l_2
import androidx.fragment.app.SpecialEffectsController.Operation as K0_2

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.Util
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.heartbeatinfo.HeartBeatController
import com.google.gson.Gson
import com.jaredrummler.materialspinner.MaterialSpinner
import com.belrozo.videobox.IMActivity

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService


import us.zoom.proguard.MenuClickListener
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.TransactionRunner
import us.zoom.zimmsg.reminder.MMRemindersFragment
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MMMessageItem
import app.registry.TaskDispatcher
import model.ListHolder

/**
 * Slot order matters because each callback gives the four values fixed roles: create treats all
 * four as Qualified keys, while onCancel expects a View in first.
 */
class CallbackDispatcher(
  val first: Any,
  val second: Any,
  val third: Any,
  val fourth: Any,
) : ComponentFactory<Any>, TransactionRunner.Action, MaterialSpinner.OnItemSelectedListener<Any>,
  CancellationSignal.OnCancelListener, MenuClickListener {

  // ComponentFactory
  override fun create(container: ComponentContainer): Any {
    val app = container.get(FirebaseApp::class.java) as FirebaseApp
    // A provider is requested here rather than a resolved controller, and it is handed to the App
    // Check object as is.
    val controller = container.getProvider(HeartBeatController::class.java)
    // Qualified keys let several executors of the same type be fetched separately; the casts below
    // require three Executors and, last, a ScheduledExecutorService.
    val liteExecutor = container.get(first as Qualified<*>)
    val backgroundExecutor = container.get(second as Qualified<*>)
    val blockingExecutor = container.get(third as Qualified<*>)
    val scheduler = container.get(fourth as Qualified<*>)
    return DefaultFirebaseAppCheck(
      app,
      controller,
      liteExecutor as Executor,
      backgroundExecutor as Executor,
      blockingExecutor as Executor,
      scheduler as ScheduledExecutorService,
    )
  }

  override fun run(transaction: SafeTransaction?) {
    // The transaction may be null and is passed through unchanged, with second required to be a
    // String and third and fourth fragments.
    IMActivity.FragmentSwitcher.switchFragment(
      first as IMActivity.FragmentSwitcher,
      second as String,
      third as D_2,
      fourth as D_2,
      transaction,
    )
  }

  override fun onItemSelected(
    spinner: MaterialSpinner,
    position: Int,
    id: Long,
    item: Any,
  ) {
    val trackSelectionView = item as String
    val selectionParameters = first as DefaultTrackSelector.Parameters
    val parametersBuilder = selectionParameters.buildUpon()
    // Overrides are only applied to the first renderer.
    val rendererIndex = 0

    // Any existing override for renderer 0 is cleared before a new one is applied, so at most
    // the selected override remains.
    parametersBuilder.clearSelectionOverrides(rendererIndex)

    // Renderer 0 is re-enabled in case it was disabled, so the chosen override or the default
    // selection can take effect.
    parametersBuilder.setRendererDisabled(rendererIndex, false)

    val selectionOverrides = (second as ListHolder).items
    // With an empty list only the clear and re-enable above apply, leaving renderer 0 on default
    // selection; otherwise only element 0 is used, so a list of three overrides applies just the
    // first.
    if (selectionOverrides.isNotEmpty()) {
      Gson().toJson(selectionOverrides[0])
      TaskDispatcher.stopAll()

      // The override is keyed by the group array taken from third, so third must describe renderer
      // 0's current tracks.
      val trackGroups = (third as MappingTrackSelector.MappedTrackInfo).getTrackGroups(rendererIndex)
      val override = selectionOverrides[0] as DefaultTrackSelector.SelectionOverride
      parametersBuilder.setSelectionOverride(rendererIndex, trackGroups, override)
    }

    val trackSelector = fourth as DefaultTrackSelector
    // No edits reach the selector until the builder is passed here.
    trackSelector.setParameters(parametersBuilder)
  }

  override fun onCancel() {
    val container = second as l_2
    val transition = third as SpecialEffectEnd
    val operation = fourth as K0_2
    val animatingView = first as View

    // Clearing the animation first and then calling endViewTransition lets the container release a
    // view it was keeping for the transition.
    animatingView.clearAnimation()
    container.container.endViewTransition(animatingView)
    // The effect is reported complete only after the view is released.
    transition.completeSpecialEffect()
    if (FragmentManager.isLoggingEnabled(2)) {
      operation.toString()
    }
  }

  override fun onContextMenuClick(view: View, position: Int) {
    // Which action runs for position is decided by the static handler, with first as owner and
    // second as the host fragment.
    val item = third as MMMessageItem
    val file = fourth as MMZoomFile
    val owner = first as MMRemindersFragment.ContextMenuHandler
    val host = second as MMRemindersFragment
    MMRemindersFragment.handleFileContextMenuClick(owner, host, item, file, view, position)
  }
}

/** The end of a fragment's special effect (the fragment library keeps its effect infos internal). */
fun interface SpecialEffectEnd {
  /**
   * onCancel above calls this after the animating view has been released.
   */
  fun completeSpecialEffect()
}
