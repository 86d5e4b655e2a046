package app.legacy

/** The implementation used below API 28 (P); [kind] selects its role. */
class PreApi28Impl(@JvmField val kind: Int)
