package com.tornevo.core.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.model.MyPurchaseModel

/** The purchases list: one row a purchase, naming its first course. */
class PurchaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing the list does not notify the adapter by itself.
     */
    var items: List<MyPurchaseModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A purchase with no course shows its item id instead of a course name.
        val purchase = items[position]
        (holder.itemView as TextView).text = purchase.course.firstOrNull()?.courseName ?: purchase.itemid
    }

    override fun getItemCount(): Int = items.size
}
