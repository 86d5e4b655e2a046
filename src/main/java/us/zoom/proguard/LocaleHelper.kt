package us.zoom.proguard

import java.util.Locale

/** The locale that search keys are lower-cased in. */
object LocaleHelper {
    /**
     * Read on each call, so a locale change applies to later keys.
     */
    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()
}
