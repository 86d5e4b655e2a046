package colormodel

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces as Compose

/** Compose's named colour spaces, under the upper-case names the converter uses. */
object ColorSpaces {
    /**
     * Each field is the same instance Compose holds, so identity comparison works.
     */
    @JvmField val SRGB: ColorSpace = Compose.Srgb
    @JvmField val ACES: ColorSpace = Compose.Aces
    @JvmField val ACESCG: ColorSpace = Compose.Acescg
    @JvmField val ADOBE_RGB: ColorSpace = Compose.AdobeRgb
    @JvmField val BT2020: ColorSpace = Compose.Bt2020
    @JvmField val BT709: ColorSpace = Compose.Bt709
    /**
     * CIE_LAB and CIE_XYZ are not RGB spaces, so casting them to Rgb fails.
     */
    @JvmField val CIE_LAB: ColorSpace = Compose.CieLab
    @JvmField val CIE_XYZ: ColorSpace = Compose.CieXyz
    @JvmField val DCI_P3: ColorSpace = Compose.DciP3
    @JvmField val DISPLAY_P3: ColorSpace = Compose.DisplayP3
    /**
     * The extended spaces allow component values outside 0 to 1.
     */
    @JvmField val EXTENDED_SRGB: ColorSpace = Compose.ExtendedSrgb
    @JvmField val LINEAR_EXTENDED_SRGB: ColorSpace = Compose.LinearExtendedSrgb
    @JvmField val LINEAR_SRGB: ColorSpace = Compose.LinearSrgb
    @JvmField val NTSC_1953: ColorSpace = Compose.Ntsc1953
    @JvmField val PRO_PHOTO_RGB: ColorSpace = Compose.ProPhotoRgb
    @JvmField val SMPTE_C: ColorSpace = Compose.SmpteC
}
