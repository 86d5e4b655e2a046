package i3

/** A dimension in pixels (f). */
data class a(@JvmField val f: Int)

/** A requested size: width (a) and height (b), each a pixel dimension or undefined; c is the original size. */
data class f_2(@JvmField val a: Any, @JvmField val b: Any) {
    companion object {
        /**
         * Both dimensions are the string "undefined", not pixel values.
         */
        @JvmField
        val c = f_2("undefined", "undefined")
    }
}
