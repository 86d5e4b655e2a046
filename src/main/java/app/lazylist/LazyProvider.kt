package app.lazylist

/** A pool of at most [size] objects that [factory] makes (ListBinding2's image kind keeps one of 150). */
class LazyProvider private constructor(@JvmField val size: Int, @JvmField val factory: Any) {
    companion object {
        @JvmStatic
        fun create(size: Int, factory: Any): LazyProvider = LazyProvider(size, factory)
    }
}
