@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.colorspace

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.DoubleFunction

/** A platform RGB space's transfer function as Compose's: kind 0 its OETF, 1 its EOTF. */
class PlatformTransfer(private val space: ColorSpace.Rgb, private val kind: Int) : DoubleFunction {
    /**
     * Any kind other than 0 gives the EOTF. The OETF encodes linear values, and the EOTF decodes
     * them back to linear.
     */
    override fun invoke(double: Double): Double =
        if (kind == 0) space.oetf.applyAsDouble(double) else space.eotf.applyAsDouble(double)
}
