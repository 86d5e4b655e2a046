package S

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** The window's width and height size classes as the pages keep them: compact 0, medium 1, expanded 2. */
data class WindowSizeClasses(val width: Int, val height: Int) {
    constructor(windowSize: WindowSizeClass) : this(
        when (windowSize.widthSizeClass) {
            WindowWidthSizeClass.Compact -> WindowWidthClass.COMPACT
            WindowWidthSizeClass.Medium -> WindowWidthClass.MEDIUM
            else -> WindowWidthClass.EXPANDED
        },
        when (windowSize.heightSizeClass) {
            WindowHeightSizeClass.Compact -> WindowHeightClass.COMPACT
            WindowHeightSizeClass.Medium -> WindowHeightClass.MEDIUM
            else -> WindowHeightClass.EXPANDED
        },
    )
}

object WindowWidthClass {
    const val COMPACT = 0
    const val MEDIUM = 1
    const val EXPANDED = 2

    /**
     * A value outside 0 to 2 gives "Unknown" instead of failing.
     */
    fun toString(width: Int): String = when (width) {
        COMPACT -> "Compact"
        MEDIUM -> "Medium"
        EXPANDED -> "Expanded"
        else -> "Unknown"
    }
}

object WindowHeightClass {
    const val COMPACT = 0
    const val MEDIUM = 1
    const val EXPANDED = 2

    /**
     * Heights reuse the width names because both use the same numbers 0 to 2.
     */
    fun toString(height: Int): String = WindowWidthClass.toString(height)
}
