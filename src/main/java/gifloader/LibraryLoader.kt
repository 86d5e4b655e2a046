package gifloader

/** Kind 1 loads a native library through System.loadLibrary. */
class LibraryLoader(@JvmField val kind: Int)
