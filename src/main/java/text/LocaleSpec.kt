package text

import java.util.Locale

/** One locale of a locale list. */
class LocaleSpec(@JvmField val locale: Locale)
