/*
 * Shows a phone-tab banner built from a PhoneTabBannerBean. bind fills in the title and up to
 * three optional text lines, measures the content to cap the body height, and rebuilds the button
 * row from the bean's buttons. onMeasure then limits the whole view's height to a dimension
 * resource. bind reads the parent's measured width, so it gives the intended body height only
 * after the parent has been measured.
 */
package com.belrozo.videobox.view.sip.phonetab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.min
import us.zoom.proguard.DimensionUtils
import us.zoom.proguard.PhoneTabBannerBean
import us.zoom.proguard.PhoneTabBannerBinding
import us.zoom.proguard.PhoneTabBannerImageButton
import us.zoom.proguard.PhoneTabBannerTextButton
import us.zoom.videomeetings.R

class PhoneTabBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: PhoneTabBannerBinding = PhoneTabBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(bean: PhoneTabBannerBean) {
        binding.apply {
            tvTitle.text = bean.title
            // A null line is hidden, but an empty string stays visible and takes up space.
            tvFirstLine.visibility = if (bean.firstLine == null) View.GONE else View.VISIBLE
            tvFirstLine.text = bean.firstLine ?: ""
            tvSecondLine.visibility = if (bean.secondLine == null) View.GONE else View.VISIBLE
            tvSecondLine.text = bean.secondLine ?: ""
            tvThirdLine.visibility = if (bean.thirdLine == null) View.GONE else View.VISIBLE
            tvThirdLine.text = bean.thirdLine ?: ""

            // This width is used only when the parent is not a ViewGroup, and before the first
            // layout it can be 0.
            val width = contentLayout.width
            val parentView = parent
            val parentWidth = if (parentView is ViewGroup) {
                parentView.measuredWidth - parentView.paddingLeft - parentView.paddingRight
            } else {
                width
            }
            // An exact width with an unspecified height gives the content's natural height when
            // wrapped at the parent's inner width.
            contentLayout.measure(
                MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // Example: at a density of 2, the cap is 200px. Content measured at 180px keeps 180,
            // and content at 320px is cut to 200.
            val maxHeight = DimensionUtils.dpToPx(context, 100.0f)
            val targetHeight = min(contentLayout.measuredHeight, maxHeight)
            // This changes the existing layout params in place, and it takes effect through the
            // requestLayout call at the end of bind.
            tvBody.layoutParams.height = targetHeight

            // Clearing the group first stops repeated bind calls from adding duplicate buttons.
            vbButtonGroup.removeAllViews()
            // Button types other than text or image are skipped without a view.
            for (buttonInfo in bean.buttons) {
                if (buttonInfo is PhoneTabBannerTextButton) {
                    val textButton = TextView(context)
                    textButton.text = buttonInfo.text
                    textButton.textSize = 14.0f
                    textButton.contentDescription = textButton.resources.getString(
                        R.string.zm_accessibility_button_99142,
                        buttonInfo.text
                    )
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // The margin is in raw pixels, so its visible size changes with screen
                    // density.
                    layoutParams.setMargins(36, 0, 0, 0)
                    textButton.layoutParams = layoutParams
                    textButton.setTextColor(
                        textButton.resources.getColor(R.color.zm_v1_blue_B400)
                    )
                    textButton.setOnClickListener(buttonInfo.clickListener)
                    vbButtonGroup.addView(textButton)
                } else if (buttonInfo is PhoneTabBannerImageButton) {
                    val imageButton = ImageView(context)
                    imageButton.setImageResource(buttonInfo.iconRes)
                    imageButton.contentDescription = buttonInfo.description
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(36, 0, 0, 0)
                    imageButton.layoutParams = layoutParams
                    imageButton.setOnClickListener(buttonInfo.clickListener)
                    vbButtonGroup.addView(imageButton)
                }
            }
            requestLayout()
        }
    }

    companion object {
        private const val TAG = "PhoneTabBannerView"
    }

    /**
     * The caller's measure mode is kept and only the size is clamped. For example, AT_MOST 800
     * with a 300px resource becomes AT_MOST 300.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specMode = MeasureSpec.getMode(heightMeasureSpec)
        val maxHeight = resources.getDimensionPixelSize(R.dimen.zm_sip_phone_tab_banner_max_height)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                min(MeasureSpec.getSize(heightMeasureSpec), maxHeight),
                specMode
            )
        )
    }
}
