package us.zoom.proguard

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import us.zoom.videomeetings.R

/** View binding of the PiP window's action panel (layout zm_pip_action_panel). */
class PipActionPanelBinding private constructor(
    val root: ConstraintLayout,
    val audioButton: AppCompatImageButton,
    val videoButton: AppCompatImageButton,
    val moreButton: AppCompatImageButton,
    val leaveButton: AppCompatImageButton,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PipActionPanelBinding {
            // Inflated without a parent, so the root's layout_ attributes from the XML are ignored
            // until it is added to one.
            val root = inflater.inflate(R.layout.zm_pip_action_panel, null, false) as ConstraintLayout
            // Each !! throws at once when the layout lacks a button id, rather than later at use.
            return PipActionPanelBinding(root, root.findViewById(R.id.audioButton)!!, root.findViewById(R.id.videoButton)!!,
                root.findViewById(R.id.moreButton)!!, root.findViewById(R.id.leaveButton)!!)
        }
    }
}
