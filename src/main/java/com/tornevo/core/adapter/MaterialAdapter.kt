package com.tornevo.core.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.fragment.MaterialFragment

/** The study material list: one row of text a material. */
class MaterialAdapter(
    private val activity: Activity?, private val materials: List<Any?>, private val flag: Boolean,
    private val listener: Any?, private val fragment: MaterialFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = materials[position].toString()
    }

    override fun getItemCount(): Int = materials.size
}
