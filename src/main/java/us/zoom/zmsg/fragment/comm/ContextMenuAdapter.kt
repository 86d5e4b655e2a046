package us.zoom.zmsg.fragment.comm

import android.content.Context
import android.widget.ArrayAdapter
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.ContextMenuListener

/** The rows of a message's context menu, one label each; clicks go through the menu dialog's listener. */
class ContextMenuAdapter(context: Context, val listener: ContextMenuListener) :
    ArrayAdapter<ContextMenuItem>(context, android.R.layout.simple_list_item_1)
