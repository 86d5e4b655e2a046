/*
 * Converts color spaces both ways between Compose's ColorSpace model and
 * android.graphics.ColorSpace. Each direction first checks sixteen named spaces in a fixed order
 * and returns the matching counterpart, then rebuilds any other RGB space from its primaries,
 * white point and transfer data, and maps everything else to sRGB. The two companion methods keep
 * no state and need no call order. The file-level suppression lets the code use members the
 * compiler would otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.colorspace

import android.graphics.ColorSpace

import androidx.compose.ui.graphics.colorspace.ColorSpace as ComposeColorSpace
import androidx.compose.ui.graphics.colorspace.Rgb as RgbSpace
import androidx.compose.ui.graphics.colorspace.TransferParameters as TransferFunction
import androidx.compose.ui.graphics.colorspace.WhitePoint

import colormodel.ColorSpaces
import com.belrozo.videobox.util.ColorSpaceLookup

import java.util.function.DoubleUnaryOperator

abstract class ColorSpaceConverter {

    companion object {

        /**
         * Named spaces are found by equality against the ColorSpaces constants, top to bottom, and
         * the first match returns; each result comes from a lookup helper rather than being built
         * here, so a custom space equal to a constant takes the named path.
         */
        @JvmStatic
        fun toColorSpace(colorSpace: ComposeColorSpace): ColorSpace {
            if (colorSpace == ColorSpaces.SRGB) {
                val named = ColorSpace.Named.SRGB
                return ColorSpaceLookup.srgb()
            }
            if (colorSpace == ColorSpaces.ACES) {
                val named = ColorSpace.Named.ACES
                return NamedColorSpaces.aces()
            }
            if (colorSpace == ColorSpaces.ACESCG) {
                val named = ColorSpace.Named.ACESCG
                return NamedColorSpaces.acescg()
            }
            if (colorSpace == ColorSpaces.ADOBE_RGB) {
                val named = ColorSpace.Named.ADOBE_RGB
                return NamedColorSpaces.adobeRgb()
            }
            if (colorSpace == ColorSpaces.BT2020) {
                val named = ColorSpace.Named.BT2020
                return NamedColorSpaces.bt2020()
            }
            if (colorSpace == ColorSpaces.BT709) {
                val named = ColorSpace.Named.BT709
                return RgbColorSpaces.bt709()
            }
            if (colorSpace == ColorSpaces.CIE_LAB) {
                val named = ColorSpace.Named.CIE_LAB
                return RgbColorSpaces.cieLab()
            }
            if (colorSpace == ColorSpaces.CIE_XYZ) {
                val named = ColorSpace.Named.CIE_XYZ
                return RequestBatch.cieXyz()
            }
            if (colorSpace == ColorSpaces.DCI_P3) {
                val named = ColorSpace.Named.DCI_P3
                return ColorSpaceLookup.dciP3()
            }
            if (colorSpace == ColorSpaces.DISPLAY_P3) {
                val named = ColorSpace.Named.DISPLAY_P3
                return ColorSpaceLookup.displayP3()
            }
            if (colorSpace == ColorSpaces.EXTENDED_SRGB) {
                val named = ColorSpace.Named.EXTENDED_SRGB
                return ColorSpaceLookup.extendedSrgb()
            }
            if (colorSpace == ColorSpaces.LINEAR_EXTENDED_SRGB) {
                val named = ColorSpace.Named.LINEAR_EXTENDED_SRGB
                return ColorSpaceLookup.linearExtendedSrgb()
            }
            if (colorSpace == ColorSpaces.LINEAR_SRGB) {
                val named = ColorSpace.Named.LINEAR_SRGB
                return NamedColorSpaces.linearSrgb()
            }
            if (colorSpace == ColorSpaces.NTSC_1953) {
                val named = ColorSpace.Named.NTSC_1953
                return NamedColorSpaces.ntsc1953()
            }
            if (colorSpace == ColorSpaces.PRO_PHOTO_RGB) {
                val named = ColorSpace.Named.PRO_PHOTO_RGB
                return NamedColorSpaces.proPhotoRgb()
            }
            if (colorSpace == ColorSpaces.SMPTE_C) {
                val named = ColorSpace.Named.SMPTE_C
                return NamedColorSpaces.smpteC()
            }
            // Reached only by RGB spaces equal to no named constant. The white point is passed to
            // the platform in XYZ form, as produced by toXyz.
            if (colorSpace is RgbSpace) {
                val rgbSpace = colorSpace
                val whitePoint = rgbSpace.whitePoint.toXyz()
                val transfer = rgbSpace.transferParameters
                val parameters: ColorSpace.Rgb.TransferParameters?
                if (transfer != null) {
                    RgbColorSpaces.loadTransferParameters()
                    val gamma = transfer.gamma
                    val a = transfer.a
                    parameters = RgbColorSpaces.newTransferParameters(transfer.b, transfer.c, transfer.d, transfer.e, transfer.f, gamma, a)
                } else {
                    parameters = null
                }
                val rgb: ColorSpace.Rgb
                if (parameters != null) {
                    RgbColorSpaces.loadRgb()
                    rgb = RgbColorSpaces.newRgb(colorSpace.name, rgbSpace.primaries, whitePoint, parameters)
                } else {
                    // Without parameters, the space's OETF and EOTF are wrapped as
                    // ColorFunctionAdapter with variants 0 and 1, and the bounds of component 0
                    // serve as the range of the whole platform space.
                    val name = colorSpace.name
                    val oetf = rgbSpace.oetf
                    val oetfAdapter = ColorFunctionAdapter(oetf, 0)
                    val eotf = rgbSpace.eotf
                    val eotfAdapter = ColorFunctionAdapter(eotf, 1)
                    val operator = oetfAdapter
                    val operator1 = eotfAdapter
                    val min = rgbSpace.getMinValue(0)
                    val max = rgbSpace.getMaxValue(0)
                    // The values travel through an Object array and are cast back one by one, each
                    // cast throwing ClassCastException on a mismatched type; min and max are boxed
                    // into the array and unboxed again by the Float casts.
                    val args = arrayOf<Any?>(name, rgbSpace.primaries, whitePoint, operator, operator1, min, max)
                    val argName = args[0] as String
                    val argPrimaries = args[1] as FloatArray
                    val argWhitePoint = args[2] as FloatArray
                    val argOetf = args[3] as DoubleUnaryOperator
                    val argEotf = args[4] as DoubleUnaryOperator
                    val argMin = args[5] as Float
                    val argMax = args[6] as Float
                    rgb = ColorSpace.Rgb(argName, argPrimaries, argWhitePoint, argOetf, argEotf, argMin, argMax)
                }
                return rgb
            }
            // Any non-RGB space without a named match becomes sRGB.
            val named = ColorSpace.Named.SRGB
            return ColorSpaceLookup.srgb()
        }

        /**
         * Named spaces are matched by platform id, compared with the ids returned by the helpers
         * in the same sixteen-step order as toColorSpace; the first equal id wins.
         */
        @JvmStatic
        fun fromColorSpace(space: ColorSpace): ComposeColorSpace {
            val id = space.id
            val named = ColorSpace.Named.SRGB
            if (id == RgbColorSpaces.srgbId()) {
                return ColorSpaces.SRGB
            }
            val named1 = ColorSpace.Named.ACES
            if (id == RgbColorSpaces.acesId()) {
                return ColorSpaces.ACES
            }
            val named2 = ColorSpace.Named.ACESCG
            if (id == RgbColorSpaces.acescgId()) {
                return ColorSpaces.ACESCG
            }
            val named3 = ColorSpace.Named.ADOBE_RGB
            if (id == RgbColorSpaces.adobeRgbId()) {
                return ColorSpaces.ADOBE_RGB
            }
            val named4 = ColorSpace.Named.BT2020
            if (id == NamedColorSpaces.bt2020Id()) {
                return ColorSpaces.BT2020
            }
            val named5 = ColorSpace.Named.BT709
            if (id == NamedColorSpaces.bt709Id()) {
                return ColorSpaces.BT709
            }
            val named6 = ColorSpace.Named.CIE_LAB
            if (id == NamedColorSpaces.cieLabId()) {
                return ColorSpaces.CIE_LAB
            }
            val named7 = ColorSpace.Named.CIE_XYZ
            if (id == NamedColorSpaces.cieXyzId()) {
                return ColorSpaces.CIE_XYZ
            }
            val named8 = ColorSpace.Named.DCI_P3
            if (id == NamedColorSpaces.dciP3Id()) {
                return ColorSpaces.DCI_P3
            }
            val named9 = ColorSpace.Named.DISPLAY_P3
            if (id == NamedColorSpaces.displayP3Id()) {
                return ColorSpaces.DISPLAY_P3
            }
            val named10 = ColorSpace.Named.EXTENDED_SRGB
            if (id == NamedColorSpaces.extendedSrgbId()) {
                return ColorSpaces.EXTENDED_SRGB
            }
            val named11 = ColorSpace.Named.LINEAR_EXTENDED_SRGB
            if (id == NamedColorSpaces.linearExtendedSrgbId()) {
                return ColorSpaces.LINEAR_EXTENDED_SRGB
            }
            val named12 = ColorSpace.Named.LINEAR_SRGB
            if (id == NamedColorSpaces.linearSrgbId()) {
                return ColorSpaces.LINEAR_SRGB
            }
            val named13 = ColorSpace.Named.NTSC_1953
            if (id == NamedColorSpaces.ntsc1953Id()) {
                return ColorSpaces.NTSC_1953
            }
            val named14 = ColorSpace.Named.PRO_PHOTO_RGB
            if (id == RgbColorSpaces.proPhotoRgbId()) {
                return ColorSpaces.PRO_PHOTO_RGB
            }
            val named15 = ColorSpace.Named.SMPTE_C
            if (id == RgbColorSpaces.smpteCId()) {
                return ColorSpaces.SMPTE_C
            }
            // Because every named id is tried first, named RGB spaces come back as the shared
            // ColorSpaces constants rather than rebuilt copies.
            if (space is ColorSpace.Rgb) {
                val transferParameters = space.transferParameters
                // A three-value white point is XYZ and is normalized to xy chromaticity by
                // dividing by X + Y + Z: D65 (0.9505, 1.0, 1.089) sums to 3.0395 and gives
                // (0.3127, 0.3290). An all-zero XYZ gives NaN coordinates. A two-value white point
                // is used as xy directly.
                val whitePoint = if (space.whitePoint.size == 3) {
                    val x = space.whitePoint[0]
                    val y = space.whitePoint[1]
                    val sum = x + y + space.whitePoint[2]
                    WhitePoint(x / sum, y / sum)
                } else {
                    WhitePoint(space.whitePoint[0], space.whitePoint[1])
                }
                // Compose's TransferParameters takes gamma first, so g moves to the front and a
                // through f follow in order; a space without parameters passes null.
                val transfer = if (transferParameters != null) {
                    TransferFunction(transferParameters.g, transferParameters.a, transferParameters.b, transferParameters.c,
                            transferParameters.d, transferParameters.e, transferParameters.f)
                } else {
                    null
                }
                // The rebuilt space keeps the platform name, primaries, transform and id;
                // PlatformTransfer wrappers with selectors 0 and 1 supply its two transfer
                // functions, and RgbColorSpaces gives the range.
                return RgbSpace(space.name, space.primaries, whitePoint, space.transform,
                        PlatformTransfer(space, 0), PlatformTransfer(space, 1), RgbColorSpaces.minValue(space),
                        RgbColorSpaces.maxValue(space), transfer, space.id)
            }
            // Any other platform space maps to sRGB.
            return ColorSpaces.SRGB
        }
    }
}
