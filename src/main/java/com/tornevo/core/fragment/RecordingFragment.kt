package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.billing.ui.AudioRecorder
import app.binding.ScreenBinding
import app.bridge2.DelegateWrapper
import com.devlomi.record_view.RecordButton
import com.devlomi.record_view.RecordView
import com.stfalcon.chatkit.messages.MessageInput
import pl.droidsonroids.gif.GifImageView
import java.io.File

/**
 * A chat input that records voice notes: binding first is the text input, third the record button, fifth the
 * recording animation. Holding the record button records into a new file (DelegateWrapper is the record view's
 * listener); letting go keeps the take, cancelling or a take under a second drops it.
 */
class RecordingFragment : Fragment() {
    lateinit var binding: ScreenBinding
    lateinit var audioRecorder: AudioRecorder
    var recordFile: File? = null
    var cancelled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = RelativeLayout(context)
        val input = MessageInput(context)
        val recordView = RecordView(context)
        val recordButton = RecordButton(context)
        // The record button needs an id so the input and the animation can be placed START_OF it.
        recordButton.id = View.generateViewId()
        val recording = GifImageView(context)
        recording.visibility = View.GONE
        // These sizes are raw pixels, not dp.
        root.addView(recordButton, RelativeLayout.LayoutParams(144, 144).apply { addRule(RelativeLayout.ALIGN_PARENT_END) })
        // -1 is MATCH_PARENT: the input fills the width left of the record button.
        root.addView(input, RelativeLayout.LayoutParams(-1, 144).apply { addRule(RelativeLayout.START_OF, recordButton.id) })
        root.addView(recording, RelativeLayout.LayoutParams(144, 144).apply { addRule(RelativeLayout.START_OF, recordButton.id) })
        // The record view sits at zero size but still serves as the button's record view.
        root.addView(recordView, RelativeLayout.LayoutParams(0, 0))
        // Counting after root, the record view fills both the second and the fourth place; the
        // binding's positions depend on this order.
        binding = ScreenBinding(root, input, recordView, recordButton, recordView, recording, 4)
        audioRecorder = AudioRecorder(context)
        // The record listener's callbacks do not depend on its kind
        recordView.setOnRecordListener(DelegateWrapper(this, 25))
        recordButton.setRecordView(recordView)
        return root
    }

    companion object {
        /** True when the recording was dropped (cancelled or too short), false when it was kept: the take ends here, and a dropped one's file goes. */
        @JvmStatic
        fun setRecordingState(fragment: RecordingFragment, cancelled: Boolean) {
            fragment.cancelled = cancelled
            // The recorder stops in both cases. Only a dropped take's file is deleted, and nothing
            // is deleted when no file was made.
            fragment.audioRecorder.stopRecording()
            if (cancelled) {
                fragment.recordFile?.delete()
            }
        }
    }
}
