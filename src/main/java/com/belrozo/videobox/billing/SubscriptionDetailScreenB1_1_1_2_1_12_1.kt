/*
 * Configures a TextView to show an HTML string as clickable, styled text in a fixed resource
 * colour.
 */
package com.belrozo.videobox.billing

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import us.zoom.videomeetings.R as AppResources

class SubscriptionDetailScreenB1_1_1_2_1_12_1(private val privacyHtml: String) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // API 24 and above use HtmlCompat with the flag value given; older versions use the
        // single-argument Html.fromHtml.
        it.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlCompat.fromHtml(privacyHtml, 63)
        } else {
            Html.fromHtml(privacyHtml)
        }
        // Link spans from the parsed HTML respond to taps only when this movement method is set.
        it.movementMethod = LinkMovementMethod.getInstance()
        it.setTextColor(it.resources.getColor(AppResources.color.zm_v2_txt_primary))
    }

}
