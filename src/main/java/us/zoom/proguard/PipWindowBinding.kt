package us.zoom.proguard

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import us.zoom.videomeetings.R

/** View binding of the PiP window (layout zm_pip_window). */
class PipWindowBinding private constructor(
    val root: ConstraintLayout,
    val hintText: AppCompatTextView,
    val contentFrame: FrameLayout,
    val actionPanel: FrameLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PipWindowBinding {
            // With no parent here, the window's layout params come from whoever adds root, not
            // from the XML.
            val root = inflater.inflate(R.layout.zm_pip_window, null, false) as ConstraintLayout
            // Fails fast with !! when zm_pip_window lacks any of these ids.
            return PipWindowBinding(root, root.findViewById(R.id.hintText)!!, root.findViewById(R.id.contentFrame)!!,
                root.findViewById(R.id.actionPanel)!!)
        }
    }
}
