package W4

/** The kinds of instrument report; the order is what HelperUtils.createCrashReport names files by. */
enum class a { Unknown, Analysis, CrashReport, CrashShield, ThreadCheck }
