package com.belrozo.videobox.view.sip.phonetab

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.view.sip.efax.PBXFaxHistoryViewModel
import us.zoom.proguard.ContactItem
import us.zoom.proguard.EmptyStateInfo
import us.zoom.proguard.PhoneTabBannerBean
import us.zoom.proguard.PhoneTabBannerTextButton
import us.zoom.videomeetings.R

/**
 * The phone tab, opened from the drawer item "Phone": its banner names the fax history's filter and
 * offers the others, and the history's rows ([PBXFaxHistoryViewModel]'s list) follow below it.
 */
object PhoneTabPage {
    // The fax history's filters, by their number (0 all, 1 unread, 2 sent, 3 received, 4 failed).
    private val FILTERS = intArrayOf(
        R.string.zm_pbx_fax_filter_all, R.string.zm_pbx_fax_filter_unread, R.string.zm_pbx_fax_filter_sent,
        R.string.zm_pbx_fax_filter_received, R.string.zm_pbx_fax_filter_failed,
    )

    /**
     * Builds the page afresh in the container, replacing what it held. The view model belongs to
     * the activity, so the chosen filter survives a rebuild of the page.
     */
    @JvmStatic
    fun show(activity: FragmentActivity, container: ViewGroup) {
        val viewModel = ViewModelProvider(activity)[PBXFaxHistoryViewModel::class.java]
        val page = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val banner = PhoneTabBannerView(activity)
        val rows = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        page.addView(banner)
        page.addView(rows)
        // Only this page is left in the container, so calling show again never stacks pages.
        container.removeAllViews()
        container.addView(page)

        // The rows are rebuilt from nothing on each call. A null or empty list leaves no rows.
        fun render() {
            rows.removeAllViews()
            viewModel.getItems().value.orEmpty().forEach { item ->
                when (item) {
                    is EmptyStateInfo -> {
                        // An empty-state entry takes three rows: its icon, its title, then its
                        // message.
                        rows.addView(ImageView(activity).apply { setImageResource(item.iconRes) })
                        rows.addView(TextView(activity).apply { text = item.title })
                        rows.addView(TextView(activity).apply { text = item.message })
                    }
                    is ContactItem -> rows.addView(TextView(activity).apply { text = item.getPeerPhoneNumber() })
                }
            }
        }

        // Each button carries its filter's number, its index into FILTERS, so filterType must stay
        // within 0..4. Picking one stores it and redraws the banner, so its first line names the
        // new filter, and then the rows.
        fun bindBanner() {
            banner.bind(PhoneTabBannerBean(
                title = activity.getString(R.string.zm_pbx_fax_history_title),
                firstLine = activity.getString(FILTERS[viewModel.filterType]),
                buttons = FILTERS.mapIndexed { type, label ->
                    PhoneTabBannerTextButton(activity.getString(label)) {
                        viewModel.filterType = type
                        bindBanner()
                        render()
                    }
                },
            ))
        }
        // Every change the view model reports redraws the rows.
        viewModel.eventCallback = { render() }
        bindBanner()
        render()
    }
}
