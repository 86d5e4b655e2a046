package us.zoom.uicommon.widget.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter over items of type T, with one plain holder type. */
abstract class BaseRecyclerAdapter<T>(protected val context: Context) :
    RecyclerView.Adapter<BaseRecyclerAdapter.RecyclerHolder>() {

    /**
     * Open so subclasses can keep their row views. Every row uses this one holder type.
     */
    open class RecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
