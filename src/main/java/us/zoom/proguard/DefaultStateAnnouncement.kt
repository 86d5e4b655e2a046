package us.zoom.proguard

import android.content.Context
import us.zoom.prism.R

/** The prism bottom sheets' state announcements, from the kit's strings. */
class DefaultStateAnnouncement(private val context: Context) : StateAnnouncement {
    /**
     * Read from the context on each call, so they follow its current locale.
     */
    override fun collapsedDescription(): CharSequence = context.getString(R.string.zm_prism_sheet_collapsed)
    override fun expandedDescription(): CharSequence = context.getString(R.string.zm_prism_sheet_expanded)
    override fun hiddenDescription(): CharSequence = context.getString(R.string.zm_prism_sheet_hidden)
    override fun halfExpandedDescription(): CharSequence = context.getString(R.string.zm_prism_sheet_half_expanded)
}
