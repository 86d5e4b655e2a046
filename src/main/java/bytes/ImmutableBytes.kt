package bytes

/** Bytes that are not changed once made; utf8 caches the text they were encoded from. */
class ImmutableBytes(@JvmField val data: ByteArray) {
    @JvmField
    var utf8: String? = null
}
