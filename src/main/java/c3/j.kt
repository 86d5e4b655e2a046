package c3

/** The image loader's placeholder key holder as u3.b_2 reads it: whether the placeholder came from the memory cache. */
class j(@JvmField val g: Boolean)
