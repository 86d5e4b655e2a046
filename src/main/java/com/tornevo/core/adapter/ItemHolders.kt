package com.tornevo.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ButtonCardBinding
import app.ui.binding.CardItemBinding2

// The list rows whose clicked view is turned off for a moment after a tap (TaskRunnable kinds 16 to 20
// turn it back on).

/** A row whose whole view is clicked. */
class ListItemHolder(val clickView: View) : RecyclerView.ViewHolder(clickView)

/** A row with a button card. */
class ButtonItemHolder(val binding: ButtonCardBinding) : RecyclerView.ViewHolder(binding.root)

/** A row whose whole view is clicked, in the clickable lists. */
class ClickableItemHolder(val clickView: View) : RecyclerView.ViewHolder(clickView)

/** A row with a card. */
class CardItemHolder(val binding: CardItemBinding2) : RecyclerView.ViewHolder(binding.root)

/** A row laid out in one clickable layout. */
class RowItemHolder(val binding: Binding) : RecyclerView.ViewHolder(binding.rowLayout) {
    /**
     * The single clickable layout becomes the holder's item view, so a click listener set on it
     * covers the whole row.
     */
    class Binding(val rowLayout: View)
}
