package app.billing.ui

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import app.registry.TaskDispatcher
import java.io.IOException

class AudioRecorder(val context: Context) {

    var recorder: MediaRecorder? = null
    var recording = false
    var startTimeMillis = 0L

    fun startRecording(outputPath: String) {
        // A second start first stops the current take, so a recording in progress is never left
        // running under a new output path.
        if (recording) {
            stopRecording()
        }
        // The source, format and encoder are set only on a fresh recorder; after releaseRecorder
        // clears it, the next start builds and configures a new one.
        if (recorder == null) {
            recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context) // Use the context for API 31+
            } else {
                @Suppress("DEPRECATION") // Suppress deprecation warning for older APIs
                MediaRecorder() // For older versions
            }
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        }

        // A failed prepare or start leaves recording false, so stopRecording will do nothing for
        // this attempt.
        try {
            recorder!!.setOutputFile(outputPath)
            recorder!!.prepare()
            recorder!!.start()
            recording = true
            startTimeMillis = System.currentTimeMillis()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            releaseRecorder()
        } catch (e: IOException) {
            e.printStackTrace()
            releaseRecorder()
        }
    }

    fun stopRecording() {
        if (recording) {
            val elapsedTime = System.currentTimeMillis() - startTimeMillis
            // Takes of one second or less are not stopped with stop(); the recorder is released
            // directly and TaskDispatcher.stopAll runs instead.
            if (elapsedTime > 1000) { // Stop only after more than one second of recording
                try {
                    recorder?.stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                } finally {
                    // Release runs in finally so the recorder is freed even when stop throws.
                    releaseRecorder()
                    recording = false
                }
            } else {
                TaskDispatcher.stopAll()
                releaseRecorder()
                recording = false
            }
        }
    }

    fun releaseRecorder() {
        // reset comes before release, and the field is cleared so the next start creates a new
        // recorder.
        recorder?.apply {
            reset()
            release()
        }
        recorder = null
    }
}
