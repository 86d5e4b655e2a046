package com.tornevo.core.fragment

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.model.AUUIChatModel

/** A course's chat: its messages, newest last. */
class ChatFragment : Fragment() {
    val adapter = MessageAdapter()

    /** The chat's messages, one text row each. */
    class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Messages are only appended, so the newest is always last.
        val messages = ArrayList<AUUIChatModel>()

        /** A message arrived (WorkerRunnable's chat kind): it goes at the end. */
        fun addMessage(message: AUUIChatModel) {
            messages.add(message)
            // Only the new last row is notified, so rows already shown keep their views.
            notifyItemInserted(messages.size - 1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = messages[position].message
        }

        override fun getItemCount() = messages.size
    }
}
