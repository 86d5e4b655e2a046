/*
 * A Material checkbox that loads background and text-appearance attributes through two helpers
 * when it is built and sends later background and text-appearance changes through the same
 * helpers. Below Android R it rewrites the accessibility node so the spoken text carries the
 * checked state.
 */
package us.zoom.prism.checkbox

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import com.google.android.material.checkbox.MaterialCheckBox
import us.zoom.prism.R
import us.zoom.proguard.BackgroundHelper
import us.zoom.proguard.TextAppearanceHelper

class ZMPrismCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismCheckBoxStyle
) : MaterialCheckBox(context, attrs, defStyleAttr) {

    companion object {
        // Values returned by getCheckedState().
        const val STATE_CHECKED = 1

        const val STATE_UNCHECKED = 0

        const val STATE_INDETERMINATE = 2
    }

    private val backgroundHelper = BackgroundHelper(this)
    private val textHelper = TextAppearanceHelper(this)

    /**
     * Both helpers read the same XML attributes and default style attribute as the superclass, so
     * values set in the theme style reach them too.
     */
    init {
        backgroundHelper.loadAttributes(attrs, defStyleAttr)
        textHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    @SuppressLint("PrivateResource")
    private fun buttonStateDescription() = when(checkedState) {
        STATE_CHECKED -> resources.getString(com.google.android.material.R.string.mtrl_checkbox_state_description_checked)
        STATE_UNCHECKED -> resources.getString(com.google.android.material.R.string.mtrl_checkbox_state_description_unchecked)
        else -> resources.getString(com.google.android.material.R.string.mtrl_checkbox_state_description_indeterminate)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Runs only below API level R and only when a node was passed. The state is then carried
        // in the node text instead of the checkable flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && info != null) {
            info.isCheckable = false
            val buttonState = buttonStateDescription()
            // With text "Mute" in the checked state, the node text becomes "Mute, " followed by
            // the checked description string. With empty text, it is only the description.
            val stateDesc = if (text.isNullOrEmpty()) {
                buttonState
            } else {
                buildString {
                    append(text)
                    append(", ")
                    append(buttonState)
                }
            }
            info.text = stateDesc
        }
    }

    /**
     * Only the helper handles the resource, and super is not called, so the helper alone decides
     * what the background becomes.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundHelper.setBackgroundResource(resId)
    }

    /**
     * The platform applies the appearance first, and the helper then applies its own handling of
     * the same resource.
     */
    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        textHelper.applyTextAppearance(resId)
    }
}
