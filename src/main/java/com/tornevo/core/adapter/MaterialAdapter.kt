package com.tornevo.core.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.billing.ui.ActionClickListener
import app.binding.ScreenBinding
import com.tornevo.core.fragment.MaterialFragment
import com.tornevo.core.model.StudyModel

/**
 * The study material list: a card a material (its title, struck-through MRP and price); a card's click is
 * ActionClickListener's (kind 2), which opens a free or bought material and shows the price of another.
 */
class MaterialAdapter(
    activity: Activity?, private val materials: List<Any?>, private val flag: Boolean,
    private val listener: Any?, private val fragment: MaterialFragment
) : CourseChatAdapter() {
    init {
        // The activity is a field of the base adapter and is set at construction, before any row
        // binds.
        this.activity = activity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyMaterialViewHolder {
        val card = CardView(parent.context)
        val column = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(parent.context).apply { textSize = 18f }
        // The MRP starts hidden, and binding a row does not show it.
        val mrp = TextView(parent.context).apply { visibility = android.view.View.GONE }
        val price = TextView(parent.context)
        column.addView(title)
        column.addView(mrp)
        column.addView(price)
        column.setPadding(32, 24, 32, 24)
        card.addView(column)
        // Binding slots follow the order title, MRP, price; the holder relies on the MRP being the
        // second.
        return StudyMaterialViewHolder(ScreenBinding(card, title, mrp, price, column, column, 2))
    }

    override fun onBindViewHolder(holder: StudyMaterialViewHolder, position: Int) {
        // Every item is cast to StudyModel; any other type in the list fails at bind.
        val material = materials[position] as StudyModel
        (holder.binding.first as TextView).text = material.title
        holder.itemView.setOnClickListener(ActionClickListener(material, holder.binding, holder, this, 2))
    }

    override fun getItemCount(): Int = materials.size
}
