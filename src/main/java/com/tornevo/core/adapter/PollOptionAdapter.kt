package com.tornevo.core.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.ui.LivePollController
import app.billing.ui.PollController
import com.tornevo.core.model.LivePollOptionModel

/**
 * A poll's options (live-class or chat-room poll). A tap votes through the controller unless voting is
 * closed (first selection -2); a chosen option is marked, and vote counts show unless the poll is private.
 */
class PollOptionAdapter(
    val controller: Any,
    val singleChoice: Boolean,
    val landscape: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The chat-room poll form; landscape is always false here.
     */
    constructor(controller: PollController, singleChoice: Boolean) : this(controller, singleChoice, false)

    var options: List<Any> = ArrayList()
    /**
     * -1 stands for no selection, so a first key can still be tested before any vote.
     */
    var selectedKeys: MutableList<Long> = arrayListOf(-1L)
    var voteCounts: List<Any> = ArrayList()
    var totalVotes = 0L
    var privatePoll = false

    fun setOptions(options: List<Any>, selected: List<Any>) {
        this.options = options
        updateSelection(selected)
    }

    fun updateSelection(selected: List<Any>) {
        selectedKeys = selected.mapTo(ArrayList()) { (it as Number).toLong() }
        // An empty selection becomes -1, so the first key can still be checked against -2 (voting
        // closed).
        if (selectedKeys.isEmpty()) selectedKeys.add(-1L)
        notifyDataSetChanged()
    }

    fun updateVoteCounts(votes: List<Any>, total: Long) {
        voteCounts = votes
        totalVotes = total
        notifyDataSetChanged()
    }

    var selectedOptions: MutableList<Long>
        get() = selectedKeys
        set(value) {
            selectedKeys = value
        }

    fun setPollOptions(options: List<Any>, votes: List<Any>) = setOptions(options, votes)

    fun setVoteCounts(votes: List<Any>, total: Long) = updateVoteCounts(votes, total)

    fun setSelectedVotes(votes: List<Any>) = updateSelection(votes)

    fun enablePrivateMode() = onPrivatePollEnabled()

    fun onPrivatePollEnabled() {
        privatePoll = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = (options[position] as LivePollOptionModel).option.toString()
        // Keys are option positions: key 2 marks the third option.
        val chosen = selectedKeys.contains(position.toLong())
        var shown = (if (chosen) "✓ " else "") + text
        // Counts show only for a public poll with a count for this row and a total above zero,
        // which also keeps the percentage from dividing by zero.
        if (!privatePoll && position < voteCounts.size && totalVotes > 0) {
            val count = (voteCounts[position] as Number).toLong()
            // The percentage is rounded down: 1 vote of 3 shows 33%.
            shown += " ($count, ${count * 100 / totalVotes}%)"
        }
        (holder.itemView as TextView).text = shown
        holder.itemView.setOnClickListener {
            // A tap does nothing once voting is closed, or on an already chosen option of a
            // multiple-choice poll.
            if (selectedKeys.firstOrNull() != -2L && !(chosen && !singleChoice)) {
                // The controller is one of the two kinds; anything else fails the cast.
                if (controller is LivePollController) {
                    controller.submitVote(position.toString(), text)
                } else {
                    (controller as PollController).onOptionSelected(position.toString(), text)
                }
            }
        }
    }

    override fun getItemCount() = options.size
}
