package app.colorspace

import android.graphics.ColorSpace

/** Platform RGB colour spaces: named ones and their ids, transfer parameters, new spaces, value ranges. */
object RgbColorSpaces {
    @JvmStatic fun bt709(): ColorSpace = ColorSpace.get(ColorSpace.Named.BT709)
    @JvmStatic fun cieLab(): ColorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB)
    @JvmStatic fun srgbId(): Int = ColorSpace.get(ColorSpace.Named.SRGB).id
    @JvmStatic fun acesId(): Int = NamedColorSpaces.aces().id
    @JvmStatic fun acescgId(): Int = NamedColorSpaces.acescg().id
    @JvmStatic fun adobeRgbId(): Int = NamedColorSpaces.adobeRgb().id
    @JvmStatic fun proPhotoRgbId(): Int = NamedColorSpaces.proPhotoRgb().id
    @JvmStatic fun smpteCId(): Int = NamedColorSpaces.smpteC().id

    /** Nothing to load: the platform classes are there from API 26 on. */
    @JvmStatic fun loadTransferParameters() {}
    @JvmStatic fun loadRgb() {}

    /**
     * The arguments come in b..g, a order; the platform constructor takes a first, so a moves to
     * the front.
     */
    @JvmStatic
    fun newTransferParameters(b: Double, c: Double, d: Double, e: Double, f: Double, g: Double, a: Double) =
        ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g)

    @JvmStatic
    fun newRgb(name: String, primaries: FloatArray, whitePoint: FloatArray, parameters: ColorSpace.Rgb.TransferParameters) =
        ColorSpace.Rgb(name, primaries, whitePoint, parameters)

    /**
     * Only component 0 is read, since a platform RGB space gives all three components the same
     * range.
     */
    @JvmStatic fun minValue(space: ColorSpace.Rgb): Float = space.getMinValue(0)
    @JvmStatic fun maxValue(space: ColorSpace.Rgb): Float = space.getMaxValue(0)
}
