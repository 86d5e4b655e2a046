/*
 * A RecyclerView that attaches its own TableListAdapter and a LinearLayoutManager when it is
 * built, then forwards item lists, view types and binding to that adapter. Callers reach the
 * adapter through these wrappers or through the typed getAdapter override.
 */
package us.zoom.prism.tablelist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.FilterEmptyPair
import us.zoom.proguard.TableItem
import us.zoom.proguard.TableListAdapter

class ZMPrismTableList : RecyclerView {

    private val adapter = TableListAdapter(this)

    private val layoutManager = LinearLayoutManager(context)

    /**
     * Returns the field with its concrete type, so callers can use TableListAdapter members
     * without casting.
     */
    override fun getAdapter(): TableListAdapter {
        return adapter
    }

    /**
     * Reads and writes the adapter's items directly, while submitItems goes through the adapter's
     * own submit method.
     */
    var itemList: List<TableItem>
        get() { return adapter.items }
        set(list) {
            adapter.items = list
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAdapter(adapter)
        setLayoutManager(layoutManager)
        // A null animator turns off RecyclerView's default add, remove and change animations.
        itemAnimator = null
    }

    fun submitItems(list: List<TableItem> ) {
        adapter.submitItems(list)
    }

    fun setViewTypes( vararg  types:FilterEmptyPair) {
        adapter.setViewTypes(context, types.toList())
    }

    fun bindAdapter() {
        adapter.bind(context)
    }
}
