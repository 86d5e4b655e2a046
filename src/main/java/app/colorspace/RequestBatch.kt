package app.colorspace

import android.graphics.ColorSpace

/** The platform's CIE XYZ colour space. */
object RequestBatch {
    /**
     * This is a shared platform instance; NamedColorSpaces.cieXyzId reads its id.
     */
    @JvmStatic fun cieXyz(): ColorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
}
