package text

import java.util.Locale

/** The platform's locales. */
interface LocaleDelegate {
    /**
     * Returns the current locale list, most preferred first.
     */
    fun getCurrent(): LocaleHolder

    fun parseLanguageTag(languageTag: String): Locale
}
