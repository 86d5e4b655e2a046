package us.zoom.proguard

import android.util.AttributeSet
import android.view.View

/** Builds the accessibility state description of a prism checkable view. */
class StateDescriptionHelper(
    view: View,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) {
    /**
     * Defaults to Material's checked and unchecked checkbox strings until setStrategy replaces it.
     */
    private var strategy = StateDescriptionStrategy { checked ->
        view.resources.getString(
            if (checked) com.google.android.material.R.string.mtrl_checkbox_state_description_checked
            else com.google.android.material.R.string.mtrl_checkbox_state_description_unchecked
        )
    }

    /**
     * Null only when a strategy set through setStrategy returns null.
     */
    fun getStateDescription(checked: Boolean): CharSequence? = strategy.describe(checked)

    fun setStrategy(strategy: StateDescriptionStrategy) {
        this.strategy = strategy
    }
}
