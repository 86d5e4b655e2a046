package com.tornevo.core.fragment

import androidx.fragment.app.Fragment
import java.util.regex.Pattern

/** A form whose input must match a pattern: one word of letters, digits or underscores. */
class InputPatternFragment : Fragment() {
    companion object {
        /**
         * This needs matches() or the anchors. "ab_1" matches, while "a b", "a-b" and "" do not.
         */
        @JvmField
        val PATTERN: Pattern = Pattern.compile("^\\w+$")
    }
}
