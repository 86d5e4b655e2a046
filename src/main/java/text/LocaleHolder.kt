package text

/** A list of locales, most preferred first. */
class LocaleHolder(@JvmField val locales: List<LocaleSpec>)
