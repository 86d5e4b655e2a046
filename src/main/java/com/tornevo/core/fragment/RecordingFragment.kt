package com.tornevo.core.fragment

import androidx.fragment.app.Fragment
import app.billing.ui.AudioRecorder
import app.binding.ScreenBinding
import java.io.File

/** A chat input that records voice notes: binding first is the text input, third the record button, fifth the recording animation. */
class RecordingFragment : Fragment() {
    lateinit var binding: ScreenBinding
    lateinit var audioRecorder: AudioRecorder
    var recordFile: File? = null
    var cancelled = false

    companion object {
        /** True when the recording was dropped (cancelled or too short), false when it was kept. */
        @JvmStatic
        fun setRecordingState(fragment: RecordingFragment, cancelled: Boolean) {
            fragment.cancelled = cancelled
        }
    }
}
