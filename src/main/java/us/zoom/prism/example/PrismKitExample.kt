package us.zoom.prism.example

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.platform.ComposeView
import common.FilterEmptyPair
import us.zoom.prism.R
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.dialog.PrismDialog2
import us.zoom.prism.dialog.ZMPrismDialogController
import us.zoom.prism.menu.PrismMenu
import us.zoom.prism.tablelist.ZMPrismTableList
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.text.textfield.ZMPrismTextField
import us.zoom.proguard.MenuItemModel
import us.zoom.proguard.TableItem

/** The README's example: the Prism kit's controls on one screen, opened from the drawer item "Prism kit". */
object PrismKitExample {
    @JvmStatic
    fun show(container: ViewGroup): View {
        // Cleared first, so showing the example again replaces it instead of stacking a second
        // copy.
        container.removeAllViews()
        // Views inflated with this context get the prism styles whatever the host activity's
        // theme.
        val context = ContextThemeWrapper(container.context, R.style.ZMPrismTheme)
        // With attachToRoot false, the root still gets the container's layout params, and the root
        // itself is returned and added.
        val root = LayoutInflater.from(context).inflate(R.layout.prism_kit_example, container, false)
        container.addView(root)
        // The !! calls here fail at once if the layout lacks one of these ids.
        root.findViewById<ZMPrismTextField>(R.id.prism_kit_text_field)!!.apply {
            labelText = "Name"
            supportingText = "As shown to others"
        }
        root.findViewById<ZMPrismTableList>(R.id.prism_kit_table)!!.apply {
            // Rows are inflated from prism_kit_table_row, whose root must be a TextView because
            // bind casts it.
            setViewTypes(FilterEmptyPair(0, R.layout.prism_kit_table_row))
            submitItems(listOf("Audio", "Video", "Share screen").map { title ->
                object : TableItem {
                    override fun bind(view: View) {
                        (view as TextView).text = title
                    }
                }
            })
        }
        val result = root.findViewById<TextView>(R.id.prism_kit_result)!!
        // anchor is the clicked view, against which the menu is shown.
        root.findViewById<View>(R.id.prism_kit_open_menu)!!.setOnClickListener { anchor ->
            PrismMenu.showMenuWithCallback(context, anchor) {
                setItemList(listOf(
                    MenuItemModel("Rename"),
                    MenuItemModel("Share", MenuItemModel.Icon(R.drawable.zm_prism_sample_icon, "Share")),
                    MenuItemModel("Delete", isEnabled = false),
                ))
                setOnMenuItemClickListener(object : PrismMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItemModel) {
                        result.text = "Menu: ${item.title}"
                    }
                })
            }
        }
        root.findViewById<View>(R.id.prism_kit_open_dialog)!!.setOnClickListener {
            // The result text shows which button or list item was clicked.
            showDialog(context) { which -> result.text = "Dialog: $which" }
        }
        root.findViewById<View>(R.id.prism_kit_open_sheet)!!.setOnClickListener {
            ZMPrismBottomSheetDialog(context).apply {
                setContentView(ZMPrismTextView(context).apply { text = "Sheet content" })
                setLayoutMode(1)
                show()
            }
        }
        // The Compose controls sit on the same screen, below the view-based ones.
        root.findViewById<ComposeView>(R.id.prism_kit_compose)!!.setContent { PrismKitComposeControls() }
        return root
    }

    /** A prism alert dialog with a title, a message, a single-choice list and three buttons. */
    private fun showDialog(context: Context, onResult: (String) -> Unit): PrismDialog {
        val dialog = PrismDialog(context)
        // The params are filled in first, then applied to the dialog's controller before show.
        ZMPrismDialogController.AlertParams(context).apply {
            title = "Leave meeting?"
            message = "Choose who leaves."
            items = arrayOf("Just me", "Everyone")
            singleChoice = true
            // Index 0 preselects "Just me".
            checkedItem = 0
            // Here which is the list index, so items[which] is the tapped entry.
            onClickListener = PrismDialog2.OnButtonClickListener { _, which -> onResult("item ${items!![which]}") }
            positiveButtonText = "Leave"
            // The checked position is read when Leave is clicked, so it reflects the choice at
            // that moment. It is null when the dialog has no list view.
            positiveButtonListener = PrismDialog2.OnButtonClickListener { d, _ -> onResult("leave ${d.listView?.checkedItemPosition}") }
            negativeButtonText = "Cancel"
            negativeButtonListener = PrismDialog2.OnButtonClickListener { _, which -> onResult(if (which == DialogInterface.BUTTON_NEGATIVE) "cancel" else "?") }
            neutralButtonText = "Later"
            neutralButtonListener = PrismDialog2.OnButtonClickListener { _, _ -> onResult("later") }
        }.apply(dialog.controller)
        dialog.show()
        return dialog
    }
}
