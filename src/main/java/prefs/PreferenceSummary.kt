package prefs

import androidx.preference.Preference

/** The summary a preference shows. */
fun interface PreferenceSummary {
    /**
     * May return null; the return type allows a preference with no summary.
     */
    fun getSummary(preference: Preference): CharSequence?
}
