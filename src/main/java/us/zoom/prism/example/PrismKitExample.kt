package us.zoom.prism.example

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.platform.ComposeView
import common.FilterEmptyPair
import us.zoom.prism.R
import us.zoom.prism.tablelist.ZMPrismTableList
import us.zoom.prism.text.textfield.ZMPrismTextField
import us.zoom.proguard.TableItem

/** The README's example: the Prism kit's controls on one screen, opened from the drawer item "Prism kit". */
object PrismKitExample {
    @JvmStatic
    fun show(container: ViewGroup): View {
        container.removeAllViews()
        val context = ContextThemeWrapper(container.context, R.style.ZMPrismTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.prism_kit_example, container, false)
        container.addView(root)
        root.findViewById<ZMPrismTextField>(R.id.prism_kit_text_field)!!.apply {
            labelText = "Name"
            supportingText = "As shown to others"
        }
        root.findViewById<ZMPrismTableList>(R.id.prism_kit_table)!!.apply {
            setViewTypes(FilterEmptyPair(0, R.layout.prism_kit_table_row))
            submitItems(listOf("Audio", "Video", "Share screen").map { title ->
                object : TableItem {
                    override fun bind(view: View) {
                        (view as TextView).text = title
                    }
                }
            })
        }
        root.findViewById<ComposeView>(R.id.prism_kit_compose)!!.setContent { PrismKitComposeControls() }
        return root
    }
}
