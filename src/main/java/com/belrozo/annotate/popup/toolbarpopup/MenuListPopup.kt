package com.belrozo.annotate.popup.toolbarpopup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import us.zoom.uicommon.widget.recyclerview.ZMBaseRecyclerViewAdapter

/** The annotation toolbar's pop-up menu list. */
class MenuListPopup(context: Context) : PopupWindow(context) {
    companion object {
        /** A tap on an entry closes the menu. */
        @JvmStatic
        fun a(popup: MenuListPopup?, adapter: ZMBaseRecyclerViewAdapter?, itemView: View?, position: Int) {
            // An entry at any position closes the popup; a null popup is skipped.
            popup?.dismiss()
        }
    }
}
