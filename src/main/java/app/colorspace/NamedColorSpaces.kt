package app.colorspace

import android.graphics.ColorSpace

/** Platform named colour spaces and their ids, as ColorSpaceConverter asks for them. */
object NamedColorSpaces {
    /**
     * ColorSpace.get hands back the platform's shared instance of each named space.
     */
    @JvmStatic fun aces(): ColorSpace = ColorSpace.get(ColorSpace.Named.ACES)
    @JvmStatic fun acescg(): ColorSpace = ColorSpace.get(ColorSpace.Named.ACESCG)
    @JvmStatic fun adobeRgb(): ColorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    @JvmStatic fun bt2020(): ColorSpace = ColorSpace.get(ColorSpace.Named.BT2020)
    @JvmStatic fun linearSrgb(): ColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    @JvmStatic fun ntsc1953(): ColorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953)
    @JvmStatic fun proPhotoRgb(): ColorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    @JvmStatic fun smpteC(): ColorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C)
    /**
     * Ids are read from the platform instances, not from fixed numbers kept here.
     */
    @JvmStatic fun bt2020Id(): Int = bt2020().id
    @JvmStatic fun bt709Id(): Int = RgbColorSpaces.bt709().id
    @JvmStatic fun cieLabId(): Int = RgbColorSpaces.cieLab().id
    /**
     * CIE XYZ, BT.709 and CIE Lab come from the other holders; the id is the same whichever holder
     * supplies the space.
     */
    @JvmStatic fun cieXyzId(): Int = RequestBatch.cieXyz().id
    @JvmStatic fun dciP3Id(): Int = ColorSpace.get(ColorSpace.Named.DCI_P3).id
    @JvmStatic fun displayP3Id(): Int = ColorSpace.get(ColorSpace.Named.DISPLAY_P3).id
    @JvmStatic fun extendedSrgbId(): Int = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB).id
    @JvmStatic fun linearExtendedSrgbId(): Int = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB).id
    @JvmStatic fun linearSrgbId(): Int = linearSrgb().id
    @JvmStatic fun ntsc1953Id(): Int = ntsc1953().id
}
