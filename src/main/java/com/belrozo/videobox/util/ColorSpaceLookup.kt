package com.belrozo.videobox.util

import android.graphics.ColorSpace

/** Platform sRGB and display colour spaces by name. */
object ColorSpaceLookup {
    /**
     * ColorSpace needs API level 26 or higher. The extended spaces accept component values outside
     * 0..1.
     */
    @JvmStatic fun srgb(): ColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
    @JvmStatic fun dciP3(): ColorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3)
    @JvmStatic fun displayP3(): ColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    @JvmStatic fun extendedSrgb(): ColorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    @JvmStatic fun linearExtendedSrgb(): ColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
}
