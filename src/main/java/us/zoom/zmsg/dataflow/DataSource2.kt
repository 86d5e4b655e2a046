package us.zoom.zmsg.dataflow

/** Makes and refreshes the beans of a keyed list from its raw items. */
interface DataSource2<Key, Raw : DataItem<Key>, Bean : DataBean<Key, Raw>> {
    /** The bean for a new item, or null when it is not shown. */
    fun createBean(raw: Raw): Bean?

    fun updateBean(bean: Bean)
}
