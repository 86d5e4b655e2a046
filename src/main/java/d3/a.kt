package d3

/** A memory cache keyer: 0 keys files by path and change time, any other uris. */
class a(@JvmField val a: Int)
