package com.belrozo.videobox.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.R

/** The problem types to choose one from; tapping a chosen type clears the choice. */
class IssueAdapter(private val listener: OnItemSelectedListener) : RecyclerView.Adapter<IssueAdapter.Holder>() {
    interface OnItemSelectedListener {
        fun onItemSelected(selected: Boolean, reasonType: Int)
    }

    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    private var issues: List<ZMReportIssueMapping> = emptyList()
    /**
     * -1 means nothing is chosen, so an issue of type -1 would show as chosen when none is.
     */
    private var selectedType = -1

    fun setIssues(issues: List<ZMReportIssueMapping>, selectedType: Int) {
        this.issues = issues
        this.selectedType = selectedType
        // The whole list is rebound, with the given type shown as chosen.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = issues.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.zm_sip_diagnostics_problem_item, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val issue = issues[position]
        holder.view.setText(issue.stringRes)
        holder.view.isChecked = issue.type == selectedType
        holder.view.setOnClickListener {
            // Tapping the chosen type clears it to -1; tapping another chooses it. The listener
            // gets the tapped type either way.
            val selected = selectedType != issue.type
            selectedType = if (selected) issue.type else -1
            // Every row is rebound, so the previously chosen row unchecks.
            notifyDataSetChanged()
            listener.onItemSelected(selected, issue.type)
        }
    }
}
