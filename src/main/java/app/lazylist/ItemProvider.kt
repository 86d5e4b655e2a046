package app.lazylist

/** The items of a lazy list as its semantics read them: how many there are and each one's key. */
interface ItemProvider {
    fun getItemCount(): Int

    /**
     * index is expected to be from 0 up to, but not including, getItemCount().
     */
    fun getKey(index: Int): Any
}
