package us.zoom.proguard

import androidx.compose.ui.graphics.Color

/**
 * The colour set of the prism Compose theme, provided by ZMPrismTheme through LocalZMPrismColors.
 * The defaults are the light palette.
 */
data class PrismTipColors(
    val background: Color = Color(0xFFFFFFFF),
    val surface: Color = Color(0xFFFFFFFF),
    val onSurface: Color = Color(0xFF131619),
    val dragHandle: Color = Color(0xFFD0D0D8),
    val primary: Color = Color(0xFF0E71EB),
    val onPrimary: Color = Color(0xFFFFFFFF),
    val secondary: Color = Color(0xFFF1F1F4),
    val onSecondary: Color = Color(0xFF131619),
    val outline: Color = Color(0xFF6E7680),
    val onDanger: Color = Color(0xFFDE2828),
    val disabledContainer: Color = Color(0xFFE4E4ED),
    val disabledContent: Color = Color(0xFF9A9AA2),
    val primaryContainer: Color = Color(0xFF0E71EB),
    val secondaryContainer: Color = Color(0xFF6E7680),
    val iconTint: Color = Color(0xFFFFFFFF),
    val textPrimary: Color = Color(0xFF131619),
    val textSecondary: Color = Color(0xFF6E7680),
    val textDisabled: Color = Color(0xFF9A9AA2),
    val divider: Color = Color(0xFFE4E4ED),
    val switchCheckedThumb: Color = Color(0xFFFFFFFF),
    val switchCheckedTrack: Color = Color(0xFF0E71EB),
    val switchUncheckedThumb: Color = Color(0xFF6E7680),
    val switchUncheckedTrack: Color = Color(0xFFE4E4ED),
    val switchDisabledThumb: Color = Color(0xFFF1F1F4),
    val switchDisabledTrack: Color = Color(0xFFD0D0D8),
    val tabSelectedContent: Color = Color(0xFF0E71EB),
    val tabUnselectedContent: Color = Color(0xFF6E7680),
    val tabSelectedContainer: Color = Color(0xFFFFFFFF),
    val tabUnselectedContainer: Color = Color(0xFFFFFFFF),
    val tipBackground: Color = Color(0xFF232333),
    val tipContent: Color = Color(0xFFFFFFFF),
) {
    // The defaults above are 0xAARRGGBB, so Color(0xFF0E71EB) has alpha FF and is fully opaque.
    // These accessors return the fields unchanged.
    fun primary() = primary
    fun onPrimary() = onPrimary
    fun outline() = outline
    fun disabledContainer() = disabledContainer
    fun disabledContent() = disabledContent
    fun background() = background
    // An alias of background; the two can't differ.
    fun backgroundColor() = background
    fun textPrimary() = textPrimary
    fun textDisabled() = textDisabled
    // The control colours alias palette fields: selectedControl is primary, unselectedControl is
    // outline, disabledControl is disabledContent. Changing a field changes its alias too.
    fun selectedControl() = primary
    fun unselectedControl() = outline
    fun disabledControl() = disabledContent
    fun tipBackgroundColor() = tipBackground
    fun tipContentColor() = tipContent
}
