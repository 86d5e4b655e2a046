package compat

import android.os.Build

/** The API-level guard run before a notification channel is made: channels exist from Android O on. */
object CourseApiVersions {
    fun prepareChannel() {
        // Below API 26 this throws IllegalStateException instead of returning quietly.
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "notification channels need Android O" }
    }
}
