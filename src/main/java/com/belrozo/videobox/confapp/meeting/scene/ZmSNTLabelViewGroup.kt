package com.belrozo.videobox.confapp.meeting.scene

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.belrozo.videobox.confapp.CmmUserSmartNameTag
import us.zoom.common.render.units.ZmRenderUnitArea

/** The smart name tag panel over a video unit: one name label where each tagged person is in the video. */
class ZmSNTLabelViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun updateSNTLabels(labels: HashMap<Int, CmmUserSmartNameTag>, area: ZmRenderUnitArea) {
        // Each update rebuilds every label, so none from an earlier update remain.
        removeAllViews()
        val margin = ZmSmartNameTagRenderUnitExtension.LABEL_MARGIN_PX
        // Labels are added in key order, so a later key draws over an earlier one where they
        // overlap.
        labels.toSortedMap().values.forEach { tag ->
            val label = TextView(context).apply {
                text = tag.name
                setTextColor(Color.WHITE)
                setBackgroundColor(LABEL_BACKGROUND)
                setPadding(margin, margin, margin, margin)
            }
            addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Left and top are read as fractions of the area. For example, left 0.25 on a
                // 640-wide area gives 160, plus the margin.
                leftMargin = (tag.left * area.width).toInt() + margin
                topMargin = (tag.top * area.height).toInt() + margin
            })
        }
    }

    private companion object {
        // A dark, mostly opaque plate, so the white name stays readable over any video.
        const val LABEL_BACKGROUND = 0xCC202020.toInt()
    }
}
