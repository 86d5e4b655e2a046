package us.zoom.zmsg.dataflow

import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerAdapter.RecyclerHolder

@RunWith(RobolectricTestRunner::class)
class MMListAdapterTest {
    class Item(private val id: String) : DataItem<String>() {
        override fun getKey() = id
    }

    class Bean(item: Item) : DataBean<String, Item>(item)

    /** Runs posts at once and keeps delayed tasks until the test runs them. */
    class Owner : MMViewOwner {
        val delayed = ArrayList<Runnable>()
        /**
         * Runs at once, so events not held by a block apply immediately.
         */
        override fun post(task: Runnable) = task.run()
        override fun postDelayed(task: Runnable, delayMillis: Long) {
            delayed.add(task)
        }
        override fun schedule(task: Runnable, delayMillis: Long) {
            delayed.add(task)
        }
    }

    class Adapter(owner: MMViewOwner) : MMListAdapter<String, Item, Bean>(RuntimeEnvironment.getApplication(), owner) {
        override fun createDataSource() = object : DataSource2<String, Item, Bean> {
            override fun createBean(raw: Item) = Bean(raw)
            override fun updateBean(bean: Bean) {}
        }
        override fun getLogTag() = "MMListAdapterTest"
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecyclerHolder(View(parent.context))
        /**
         * Row keys in adapter order.
         */
        fun keys() = (0 until getDataCount()).map { getItem(it)!!.data.getKey() }
    }

    @Test
    fun refreshShowsTheItemsAndABlockHoldsEventsUntilItEnds() {
        val owner = Owner()
        val adapter = Adapter(owner)
        val a = Item("a")
        adapter.getDataListener().onRefresh(mutableListOf(a, Item("b")))
        assertEquals(listOf("a", "b"), adapter.keys())

        // From here, add and remove events are held until the delayed task runs.
        adapter.onBlockStart(500)
        adapter.getDataListener().onAdd(Item("c"))
        adapter.getDataListener().onRemove(a)
        assertEquals(listOf("a", "b"), adapter.keys())

        // Runs over a copy so tasks added during the run cannot break the iteration.
        owner.delayed.toList().forEach { it.run() }
        // c is appended after b and a is gone: held events apply in arrival order.
        assertEquals(listOf("b", "c"), adapter.keys())
    }
}
