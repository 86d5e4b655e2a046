package us.zoom.proguard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard. */
object SoftKeyboardHelper {
    @JvmStatic
    fun hideSoftKeyboard(context: Context?, view: View?) {
        // Does nothing unless both a context and a view are given.
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0: the keyboard is hidden even if it was shown explicitly.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
