/*
 * Maps the Prism theme's switch colors onto Material3's SwitchColors type. Callers pick a variant
 * of this sealed class and call createColors inside composition to get the Material3 object.
 */
package us.zoom.prism.compose.widgets.switches

import androidx.compose.runtime.Composable
import us.zoom.proguard.ZMPrismTheme

/**
 * Sealed, so every variant is a subclass declared alongside it; DefaultSwitchColors is the one
 * here.
 */
sealed class SwitchColors {

    /**
     * Composable because implementations read ZMPrismTheme.current, which needs a composition. A
     * new object is built on each call.
     */
    @Composable
    abstract fun createColors() : androidx.compose.material3.SwitchColors

    object DefaultSwitchColors : SwitchColors() {
        /**
         * Material3 takes the slots in groups of four: checked, unchecked, disabled checked,
         * disabled unchecked. Each group is thumb, track, border and icon, so border and icon
         * reuse a thumb or track color; for example, the checked border reuses switchCheckedTrack.
         */
        @Composable
        override fun createColors(): androidx.compose.material3.SwitchColors {
            // The 16 switch colors are passed by position; several slots share one theme color.
            return androidx.compose.material3.SwitchColors(
                ZMPrismTheme.current.switchCheckedThumb,
                ZMPrismTheme.current.switchCheckedTrack,
                ZMPrismTheme.current.switchCheckedTrack,
                ZMPrismTheme.current.switchUncheckedThumb,
                ZMPrismTheme.current.switchUncheckedThumb,
                ZMPrismTheme.current.switchUncheckedTrack,
                ZMPrismTheme.current.switchUncheckedThumb,
                ZMPrismTheme.current.switchUncheckedTrack,
                ZMPrismTheme.current.switchDisabledThumb,
                ZMPrismTheme.current.switchDisabledTrack,
                ZMPrismTheme.current.switchDisabledTrack,
                ZMPrismTheme.current.switchDisabledTrack,
                ZMPrismTheme.current.switchDisabledThumb,
                ZMPrismTheme.current.switchDisabledTrack,
                ZMPrismTheme.current.switchDisabledTrack,
                ZMPrismTheme.current.switchDisabledThumb
            )
        }
    }
}
