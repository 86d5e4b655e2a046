package us.zoom.zapp.customview.actionsheet

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.proguard.IActionSheetAction
import us.zoom.proguard.IZappStarter
import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel

/** Shows the instance's action sheet over an app page while its view is started: a list of its entries. */
class ZappActionSheetComponent(private val fragment: Fragment) {
    private var dialog: AlertDialog? = null

    fun initialize() {
        // The fragment must implement IZappStarter, or this cast throws ClassCastException.
        val viewModel = ZappActionSheetViewModel.getInstance((fragment as IZappStarter).zappAppInst)
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below STARTED, so no dialog opens while the view is stopped; on
            // restart the StateFlow gives the latest entries again.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shownActions().collect { show(viewModel, it) }
            }
        }
    }

    private fun show(viewModel: ZappActionSheetViewModel, actions: List<IActionSheetAction>?) {
        // Detached first, so closing the old dialog does not call viewModel.dismiss and clear the
        // entries about to be shown.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = null
        if (actions == null) {
            return
        }
        val context = fragment.requireContext()
        dialog = AlertDialog.Builder(context)
            .setItems(actions.map { it.getLabel(context) }.toTypedArray()) { _, which -> viewModel.onActionClicked(actions[which]) }
            .setOnDismissListener { viewModel.dismiss() }
            .show()
    }
}
