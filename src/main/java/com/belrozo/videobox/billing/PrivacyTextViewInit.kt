/*
 * Renders a privacy HTML string into a TextView as styled, clickable text in the app's primary
 * text color.
 */
package com.belrozo.videobox.billing

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.core.text.HtmlCompat

import us.zoom.videomeetings.R as AppResources

internal class PrivacyTextViewInit(private val privacyHtml: String) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val html = privacyHtml
        // API 24 and later go through HtmlCompat with explicit flags, while older versions use the
        // one-argument Html.fromHtml.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= 24) {
            HtmlCompat.fromHtml(html, 63)
        } else {
            Html.fromHtml(html)
        }
        it.setText(spanned)
        // Without LinkMovementMethod the link spans would display but not respond to taps.
        it.setMovementMethod(LinkMovementMethod.getInstance())
        it.setTextColor(it.getResources().getColor(AppResources.color.zm_v2_txt_primary))
    }
}
