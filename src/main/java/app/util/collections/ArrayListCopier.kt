package app.util.collections

object ArrayListCopier {
    @JvmStatic
    fun <T> toArrayList(list: Collection<T>?): ArrayList<T> = if (list == null) ArrayList() else ArrayList(list)
}
