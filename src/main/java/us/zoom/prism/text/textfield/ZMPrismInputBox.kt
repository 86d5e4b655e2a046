/*
 * A horizontal row holding a leading icon, an edit text that takes the leftover width, and an end
 * icon, all drawn over a background from BackgroundDrawableHelper. fieldState chooses the end
 * icon. In state 0 it is a clear button, shown only while there is text. States 1 and 2 show
 * success or error icons, and a change of state is also announced to accessibility services.
 * boxStyle picks a fill and outline colour pair that is pushed into the background. Whenever an
 * icon's visibility changes, the edit text's side margins are recomputed. A custom accessibility
 * delegate builds the edit text's spoken text from the label, icon description, text, state and
 * supporting text.
 */
package us.zoom.prism.text.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import us.zoom.prism.R
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.proguard.BackgroundDrawableHelper
import us.zoom.proguard.ColorResolverFactory

/**
 * attrs and defStyleAttr reach only BackgroundDrawableHelper. The LinearLayout super call and the
 * styled-attribute read both receive null attributes.
 */
internal class ZMPrismInputBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, null, 0, defStyleRes) {

    val editText: ZMPrismEditText = ZMPrismEditText(context)
    private val leadingIcon: ZMPrismImageView = ZMPrismImageView(context).apply {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    private val endIcon: ZMPrismImageView = ZMPrismImageView(context)
    internal var parent: ZMPrismTextField? = null

    /**
     * May be null. announceState checks for that and for a disabled service before sending
     * anything.
     */
    private val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
            as AccessibilityManager?

    private val horizontalMargin: Int
    private val boxBackground: BackgroundDrawableHelper

    /**
     * Holds the colours last chosen by applyBoxStyle. applyColors copies both of them into the
     * background.
     */
    private var fillColor: ColorStateList? = null
    private var outlineColor: ColorStateList? = null

    // 0: default (clear icon), 1: success, 2: error
    var fieldState: Int = 0
        set(value) {
            if (field == value) return
            field = value
            updateStateIcon()
            announceState(value)
        }

    /**
     * The change only takes effect in state 0, because updateClearIcon returns early in any other
     * state.
     */
    internal var showClearIcon = true
        set(value) {
            if (field == value) return
            field = value
            updateClearIcon()
        }

    init {
        // Only defStyleRes supplies these dimensions, and any one that is missing defaults to 0
        // px.
        val array = context.obtainStyledAttributes(null, R.styleable.ZMPrismInputBox, 0, defStyleRes)
        horizontalMargin =
            array.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismTextMarginHorizontal, 0)
        val verticalMargin =
            array.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismTextMarginVertical, 0)
        val iconHorizontalMargin =
            array.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismIconMarginHorizontal, 0)
        val iconVerticalMargin =
            array.getDimensionPixelSize(R.styleable.ZMPrismInputBox_prismIconMarginVertical, 0)
        array.recycle()


        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Declare background
        boxBackground = BackgroundDrawableHelper(context, attrs, defStyleAttr, defStyleRes)
        background = boxBackground

        isDuplicateParentStateEnabled = true
        addView(leadingIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                iconHorizontalMargin,
                iconVerticalMargin,
                iconHorizontalMargin,
                iconVerticalMargin
            )
        })
        isDuplicateParentStateEnabled = true
        // A zero width with weight 1 makes the edit text fill the space between the icons. Its
        // side margins are set later by updateMargins.
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            topMargin = verticalMargin
            bottomMargin = verticalMargin
        })
        isDuplicateParentStateEnabled = true
        addView(endIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                iconHorizontalMargin,
                iconVerticalMargin,
                iconHorizontalMargin,
                iconVerticalMargin
            )
        })

        // Order matters. The watcher must exist before the text changes, and hiding the leading
        // icon also sets the first margins. applyBoxStyle has to run here because the boxStyle
        // setter never fires for its initial value 0.
        addTextWatcher()
        updateStateIcon()
        setLeadingIconVisible(false)
        setupAccessibility()
        applyBoxStyle()
    }

    private fun applyColors() {
        boxBackground.setFillColor(fillColor)
        boxBackground.setStrokeColor(outlineColor)
    }

    /**
     * Returns early outside state 0, so the success or error icon is never overwritten. Clearing
     * the text triggers the text watcher, which then hides this icon.
     */
    private fun updateClearIcon() {
        if (fieldState != 0) return
        if (showClearIcon) {
            endIcon.setImageResource(R.drawable.zm_prism_text_field_clear_icon)
            endIcon.setOnClickListener { editText.setText(null) }
            val hasText = editText.text?.isNotEmpty() == true
            setEndIconVisible(hasText)
            endIcon.contentDescription = resources.getString(R.string.zm_prism_acc_clear)
            endIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            setEndIconVisible(false)
        }
    }

    /**
     * A disabled box hides the end icon in every state. setEnabled calls this again, so the icon
     * comes back when the box is re-enabled. A fieldState other than 0, 1 or 2 matches no branch
     * and leaves the current icon unchanged.
     */
    private fun updateStateIcon() {
        if (!isEnabled) {
            setEndIconVisible(false)
            return
        }

        when (fieldState) {
            0 -> {
                updateClearIcon()
            }
            1 -> {
                endIcon.setImageResource(R.drawable.zm_prism_text_field_success_icon)
                setEndIconVisible(true)
                // Success and error icons are not clickable and are hidden from accessibility. The
                // state is spoken through describeState instead.
                endIcon.setOnClickListener(null)
                endIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            2 -> {
                endIcon.setImageResource(R.drawable.zm_prism_text_field_error_icon)
                setEndIconVisible(true)
                endIcon.setOnClickListener(null)
                endIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
    }

    /**
     * Each side margin is dropped when an icon sits on that side, because the icon's own margins
     * already space it. For example, with the leading icon shown and the end icon hidden,
     * marginStart is 0 and marginEnd is horizontalMargin.
     */
    private fun updateMargins() {
        // Update margin
        (editText.layoutParams as? MarginLayoutParams)?.apply {
            marginStart = if (leadingIcon.isVisible) 0 else horizontalMargin
            marginEnd = if (endIcon.isVisible) 0 else horizontalMargin
            editText.layoutParams = this
        }
    }

    /**
     * Gives the state word read into the edit text's accessibility text. It returns null for state
     * 0, so nothing is added in that case.
     */
    private fun describeState(): String? {
        return when (fieldState) {
            1 -> resources.getString(R.string.zm_prism_acc_success)
            2 -> resources.getString(R.string.zm_prism_acc_error)
            else -> null
        }
    }

    private fun setEndIconVisible(visible: Boolean) {
        endIcon.isVisible = visible
        updateMargins()
    }

    private fun setLeadingIconVisible(visible: Boolean) {
        leadingIcon.isVisible = visible
        updateMargins()
    }

    // 0: outline, 1: ghost, 2: filled opaque
    var boxStyle = 0
        set(value) {
            if (field == value) return
            field = value
            applyBoxStyle()
        }

    /**
     * A value outside 0 to 2 keeps the previous colours, but applyColors still runs. Style 0 uses
     * a transparent fill. Styles 1 and 2 resolve both colours through ColorResolverFactory.
     */
    private fun applyBoxStyle() {
        when (boxStyle) {
            0 -> {
                fillColor = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                outlineColor =
                    context.getColorStateList(R.color.zm_prism_text_field_outline_outline_color)
            }
            2 -> {
                val fillColor =
                    ColorResolverFactory.getInstance().getColorStateList(context, R.color.zm_prism_text_field_filled_opaque_fill_color)
                this.fillColor = fillColor
                this.outlineColor = ColorResolverFactory.getInstance().getColorStateList(
                    context,
                    R.color.zm_prism_text_field_filled_opaque_outline_color
                )
            }
            1 -> {
                val fillColor =
                    ColorResolverFactory.getInstance().getColorStateList(context, R.color.zm_prism_text_field_ghost_fill_color)
                this.fillColor = fillColor
                this.outlineColor = ColorResolverFactory.getInstance().getColorStateList(
                    context,
                    R.color.zm_prism_text_field_ghost_outline_color
                )
            }
        }
        applyColors()
    }

    /**
     * Enables or disables every child together with the box, then refreshes the end icon.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (child in children) {
            child.isEnabled = enabled
        }
        updateStateIcon()
    }

    fun setLeadingIcon(resId: Int) {
        setLeadingIconResource(resId)
    }

    fun setLeadingIcon(drawable: Drawable?) {
        setLeadingIconDrawable(drawable)
    }

    /**
     * A resId of 0 hides the leading icon. The description is not spoken by the icon itself, which
     * is excluded from accessibility. It is read into the edit text's node text instead.
     */
    fun setLeadingIconResource(resId: Int, description: String? = null) {
        setLeadingIconVisible(resId != 0)
        leadingIcon.setImageResource(resId)
        leadingIcon.contentDescription = description
    }

    fun setLeadingIconDrawable(drawable: Drawable?, description: String? = null) {
        // A null drawable hides the icon, and the description is replaced even when it is null.
        setLeadingIconVisible(drawable != null)
        leadingIcon.setImageDrawable(drawable)
        leadingIcon.contentDescription = description
    }

    private fun addTextWatcher() {
        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs only when the clear icon is enabled and the state is 0. In that case the icon
            // is shown exactly when the text is not empty.
            override fun afterTextChanged(s: Editable?) {
                if (showClearIcon && fieldState == 0) {
                    setEndIconVisible(s?.isNotEmpty() == true)
                }
            }

        })
    }

    /**
     * Sends one announcement made of the state word followed by the parent's supporting text.
     * Nothing is sent for state 0, or when the service is missing or turned off.
     */
    private fun announceState(state: Int) {
        val manager = accessibilityManager
        if (manager == null || !manager.isEnabled) return
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        when (state) {
            0 -> return // No state to announce
            1 -> {
                event.text.add(resources.getString(R.string.zm_prism_acc_success))
                event.text.add(parent?.supportingText)
            }
            2 -> {
                event.text.add(resources.getString(R.string.zm_prism_acc_error))
                event.text.add(parent?.supportingText)
            }
        }
        manager.sendAccessibilityEvent(event)
    }

    private fun setupAccessibility() {
        // Joins the parts in a fixed order: label, leading icon description, text or hint, state
        // word, supporting text. For example, with label "Email", empty text, hint "Enter email",
        // state 2 and supporting text "Required", the result is "Email, Enter email, <error
        // string>, Required, ".
        editText.accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo,
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                val description = StringBuilder()
                val inputText = editText.text
                val hintText = editText.hint
                val labelText = parent?.labelText
                val beginIconLabel = leadingIcon.contentDescription
                val endIconLabel = describeState()
                val supportText = parent?.supportingText

                if (!labelText.isNullOrEmpty()) {
                    description.append(labelText).append(", ")
                }

                if (!beginIconLabel.isNullOrEmpty()) {
                    description.append(beginIconLabel).append(", ")
                }

                // Typed text takes the place of the hint, so the hint is read only while the field
                // is empty.
                if (!inputText.isNullOrEmpty()) {
                    description.append(inputText).append(", ")
                } else if (!hintText.isNullOrEmpty()) {
                    description.append(hintText).append(", ")
                }

                if (!endIconLabel.isNullOrEmpty()) {
                    description.append(endIconLabel).append(", ")
                }

                if (!supportText.isNullOrEmpty()) {
                    description.append(supportText).append(", ")
                }

                // Replaces the text set by super. Each part keeps its trailing ", " separator,
                // including the last one.
                info.text = description.toString()
            }
        }
    }
}
