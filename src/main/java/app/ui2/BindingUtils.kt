/*
 * Gathers stateless static helpers for UI code: float packing and saturating rounding, sRGB
 * conversion and ARGB blending, Compose node emission and clipping, NavController lookup, markup
 * list search, emoji metadata lookup in a mapped font, and a TextView setter that skips redundant
 * writes. The abstract class is a ViewPropertyAnimatorListener with no-op start and cancel
 * callbacks; subclasses supply onAnimationEnd, naming, writeTo and subscribeActual, which
 * subscribe runs.
 */
package app.ui2

import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import androidx.compose.ui.graphics.Shape
import app.semantics.core.AccessibilityKey
import app.semantics.core.PropertyConfiguration as SemanticsConfig

import com.google.crypto.tink.shaded.protobuf.f_2

import emoji.MetadataTable
import io.reactivex.rxjava3.exceptions.Exceptions as FatalErrors
import keys.CompositeKeyHashes
import layout.EmptyMeasurePolicy
import markup.GroupNode
import markup.MarkupNode
import markup.RazorpayConfig
import markup.RenderOptions
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.navigation.Navigation as MarginLinker
import node.ComposeNodeFields
import observers.EmptyObserver
import io.reactivex.rxjava3.core.CompletableObserver as CompletionObserver
import androidx.navigation.NavController as NavigationController
import runtime.ComposeStateFactory
import strings.ComposeBoxHelper

import java.io.IOException
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ServiceConfigurationError

abstract class BindingUtils : ViewPropertyAnimatorListener {

    companion object {

        /** Packs two floats into one long: the first in the high 32 bits, the second in the low. */
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            // The low half is masked because toLong sign-extends: the bits of -1f, 0xBF800000,
            // would become 0xFFFFFFFFBF800000 and overwrite the high half. Example: (1f, 2f) packs
            // to 0x3F80000040000000.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Decodes an sRGB channel in 0..1 to linear with the sRGB piecewise curve; values at or
         * below 0.04045, negatives included, take the linear segment, and 0.5 becomes ((0.5 +
         * 0.055) / 1.055)^2.4, about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            if (value <= 0.04045f) {
                return value / 12.92f
            }
            return Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Inverse of srgbToLinear; its threshold is 0.04045 / 12.92, and 0.214 maps back to about
         * 0.5 through 1.055 * v^(1/2.4) - 0.055.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            if (value <= 0.0031308f) {
                return value * 12.92f
            }
            return (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /** Emits an empty layout node carrying the given modifier. */
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        @JvmStatic
        fun applyModifier(composer: Composer, modifier: Modifier) {
            val measurePolicy = EmptyMeasurePolicy.INSTANCE
            val groupKey = composer.compoundKeyHash
            val modifierC = composer.materialize(modifier)
            val locals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeNodeFields.nodeFactory
            // Field updates must fall between starting the reusable node, which is created while
            // inserting and reused otherwise, and endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeStateFactory.update(composer, ComposeNodeFields.measurePolicySetter, measurePolicy)
            ComposeStateFactory.update(composer, ComposeNodeFields.localsSetter, locals)
            ComposeStateFactory.update(composer, ComposeNodeFields.modifierSetter, modifierC)
            val keyHashSetter = ComposeNodeFields.keyHashSetter
            // The key hash is written on insertion, or when the remembered value no longer equals
            // the compound key hash.
            if (composer.inserting || composer.rememberedValue() != groupKey) {
                CompositeKeyHashes.applyKeyHash(groupKey, composer, groupKey, keyHashSetter)
            }
            composer.endNode()
        }

        @JvmStatic
        fun checkProvidedNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun clipWithShape(modifier: Modifier, shape: Shape): Modifier {
            return modifier.clip(shape)
        }

        @JvmStatic
        fun clipDefault(modifier: Modifier): Modifier {
            return modifier.clipToBounds()
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun createProvider(type: Class<*>, service: Class<*>): Any {
            // A type that does not extend service, lacks a public no-arg constructor or throws
            // from it surfaces as ServiceConfigurationError with the original as cause; Errors are
            // not caught.
            try {
                return type.asSubclass(service as Class<Any>).getConstructor().newInstance()
            } catch (e: Exception) {
                throw ServiceConfigurationError("Provider " + type.name + " could not be instantiated.", e)
            }
        }

        /** Interpolates two ARGB colors in linear space. */
        @JvmStatic
        fun lerpColor(fraction: Float, start: Int, end: Int): Int {
            // Equal colors return start unchanged whatever the fraction.
            if (start == end) {
                return start
            }
            // Only red, green and blue are converted to linear; alpha is just scaled to 0..1. Each
            // channel then goes to f_2.o as end, start, fraction, start.
            val startAlpha = (start shr 24 and 0xff) / 255.0f
            val startRed = srgbToLinear((start shr 16 and 0xff) / 255.0f)
            val startGreen = srgbToLinear((start shr 8 and 0xff) / 255.0f)
            val startBlue = srgbToLinear((start and 0xff) / 255.0f)
            val endRed = srgbToLinear((end shr 16 and 0xff) / 255.0f)
            val endGreen = srgbToLinear((end shr 8 and 0xff) / 255.0f)
            val endBlue = srgbToLinear((end and 0xff) / 255.0f)
            val alpha = f_2.o((end shr 24 and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
            val red = f_2.o(endRed, startRed, fraction, startRed)
            val green = f_2.o(endGreen, startGreen, fraction, startGreen)
            val blue = f_2.o(endBlue, startBlue, fraction, startBlue)
            val redScaled = linearToSrgb(red) * 255.0f
            val greenScaled = linearToSrgb(green) * 255.0f
            val blueScaled = linearToSrgb(blue) * 255.0f
            // Channels are rounded to 0..255 and packed as ARGB, so opaque red comes out as
            // 0xFFFF0000; an alpha of 255 sets the sign bit, making opaque colors negative Ints.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val colorBits = (Math.round(redScaled) shl 16) or alphaBits or (Math.round(greenScaled) shl 8)
            return Math.round(blueScaled) or colorBits
        }

        /**
         * Returns the nearest NavHostFragment's controller, checking each fragment and its
         * manager's primary navigation fragment while walking up the parents;
         * parentFragmentManager throws IllegalStateException if a fragment in the chain is not
         * attached.
         */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavigationController {
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) {
                    return current.navController
                }
                val primaryNav = current.parentFragmentManager.primaryNavigationFragment
                if (primaryNav is NavHostFragment) {
                    return primaryNav.navController
                }
                current = current.parentFragment
            }
            // Without a host in the chain, the fragment's view is searched, then a
            // DialogFragment's window decor view; when neither exists the method throws
            // IllegalStateException.
            val view = fragment.view
            if (view != null) {
                return MarginLinker.findNavController(view)
            }
            val isDialogFragment = fragment is DialogFragment
            var decorView: View? = null
            val dialogFragment: DialogFragment? = if (isDialogFragment) {
                fragment as DialogFragment
            } else {
                null
            }
            if (dialogFragment != null) {
                val dialog = dialogFragment.dialog
                if (dialog != null) {
                    val window = dialog.window
                    if (window != null) {
                        decorView = window.decorView
                    }
                }
            }
            if (decorView == null) {
                throw IllegalStateException(ComposeBoxHelper.wrapValue(fragment, "Fragment ", " does not have a NavController set"))
            }
            return MarginLinker.findNavController(decorView)
        }

        @JvmStatic
        fun getOrNull(config: SemanticsConfig, key: AccessibilityKey): Any? {
            val value = config.props.get(key)
            return if (value == null) null else value
        }

        /**
         * Returns the index of the first text node at or after start whose text begins with
         * prefix, or -1; e.g. [group, text "abc"] with prefix "ab" gives 1. Each scanned element
         * must be a MarkupNode, or the cast throws.
         */
        @JvmStatic
        fun indexOfTextStartingWith(start: Int, prefix: String, list: List<*>): Int {
            var index = start
            while (index < list.size) {
                val node = list[index] as MarkupNode
                if (node.isText()) {
                    val text = (node as RazorpayConfig).text
                    if (text != null && text.startsWith(prefix)) {
                        return index
                    }
                }
                index++
            }
            return -1
        }

        /**
         * A reference starting with '#' is appended to a non-null base, so "page.html" and "#top"
         * give "page.html#top"; otherwise reference is returned as is. reference must be
         * non-empty.
         */
        @JvmStatic
        fun joinFragment(base: String?, reference: String): String {
            if (base != null && reference[0] == '#') {
                return base + reference
            }
            return reference
        }

        /** Locates the emoji metadata table inside a font file. */
        @Throws(IOException::class)
        @JvmStatic
        fun readMetadata(buffer: MappedByteBuffer): MetadataTable {
            // Works on a duplicate with its own position and byte order, leaving the caller's
            // buffer unmoved.
            val data: ByteBuffer = buffer.duplicate()
            data.order(ByteOrder.BIG_ENDIAN)
            (data as Buffer).position(data.position() + 4)
            // The count is read unsigned after the 4-byte version; more than 100 tables is
            // rejected.
            val tableCount = data.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (data as Buffer).position(data.position() + 6)
            var entryIndex = 0
            var tableIndex = 0
            var metaOffset = -1L
            // Table records are 16 bytes: tag, 4 skipped, absolute offset, 4 skipped. If no tag
            // matches, metaOffset is reset to -1 and the method throws.
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L
                    break
                }
                val tag = data.int
                (data as Buffer).position(data.position() + 4)
                metaOffset = data.int.toLong() and 0xffffffffL
                (data as Buffer).position(data.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }
            if (metaOffset != -1L) {
                // The skip is the meta table's distance from the current position; 12 header bytes
                // then precede the entry count.
                val skip = (metaOffset - data.position()).toInt()
                (data as Buffer).position(data.position() + skip)
                (data as Buffer).position(data.position() + 12)
                val entryCount = data.int.toLong() and 0xffffffffL
                // Entries are 12 bytes: tag, offset from the meta table, and an unused length; the
                // first emoji entry returns.
                while (entryIndex < entryCount) {
                    val tag = data.int
                    val entryOffset = data.int.toLong() and 0xffffffffL
                    data.int
                    // 'Emji' and 'emji' entry tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++
                        continue
                    }
                    (data as Buffer).position((entryOffset + metaOffset).toInt())
                    // The entry is read little-endian: its first int offsets to the root, and
                    // vtableStart subtracts the int stored there. Example: entry at 1000 holding
                    // 16 gives root 1016; if 1016 holds 10, vtableStart is 1006.
                    val table = MetadataTable()
                    data.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = data.getInt(data.position())
                    val tablePosition = data.position() + rootOffset
                    table.buffer = data
                    table.position = tablePosition
                    table.vtableStart = tablePosition - data.getInt(tablePosition)
                    val vtableStart = table.vtableStart
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return table
                }
            }
            throw IOException("Cannot read metadata.")
        }

        /**
         * Clamping saturates at the Int limits instead of letting toInt wrap the Long from
         * Math.round, so 3e9 gives Int.MAX_VALUE; halves round up, 2.5 to 3 and -2.5 to -2.
         */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (java.lang.Double.isNaN(value)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            if (value > 2.147483647E09) {
                return Int.MAX_VALUE
            }
            if (value < -2.147483648E09) {
                return Int.MIN_VALUE
            }
            return Math.round(value).toInt()
        }

        /**
         * Math.round(float) already saturates, so infinities map to Int.MAX_VALUE and
         * Int.MIN_VALUE.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (java.lang.Float.isNaN(value)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun roundToLong(value: Double): Long {
            if (java.lang.Double.isNaN(value)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /** Sets the text only when it differs from what the view already shows. */
        @JvmStatic
        fun setTextIfChanged(view: TextView, newText: CharSequence?) {
            val current = view.text
            // Nothing happens for the same object, or for null text over empty text.
            if (newText !== current && (newText != null || current.length != 0)) {
                if (newText is Spanned) {
                    if (newText == current) {
                        return
                    }
                } else {
                    var index = 0
                    // True when newText and current are both null or both non-null; a null over
                    // non-empty text falls through and is set. Non-Spanned sequences such as
                    // StringBuilder need not override equals, so contents are compared by
                    // character: "abd" against "abc" differs at index 2 and is set.
                    if ((if (newText == null) 1 else 0) == (if (current != null) 0 else 1)) {
                        if (newText == null) {
                            return
                        }
                        val length = newText.length
                        if (length == current.length) {
                            while (true) {
                                if (index >= length) {
                                    return
                                }
                                if (newText[index] != current[index]) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                }
                view.text = newText
                return
            }
        }

        /**
         * Always throws IllegalArgumentException naming the type with a hint.
         */
        @JvmStatic
        fun throwUnsupportedType(type: String) {
            val hint = ComposeBoxHelper.join3("If you wish to display this ", type, ", use androidx.compose.foundation.Image.")
            throw IllegalArgumentException(ComposeBoxHelper.join4("Unsupported type: ", type, ". ", hint))
        }
    }

    fun isGroupNode(): Boolean {
        return this is GroupNode
    }

    fun accepts(name: String): Boolean {
        return true
    }

    /**
     * onAnimationEnd is left to subclasses.
     */
    override fun onAnimationCancel(view: View) {
    }

    override fun onAnimationStart(view: View) {
    }

    /**
     * A NullPointerException from subscribeActual propagates as it is; fatal throwables are
     * rethrown by throwIfFatal, and any other failure is wrapped in a NullPointerException with it
     * as cause.
     */
    fun subscribe() {
        val observer = EmptyObserver()
        try {
            subscribeActual(observer)
            return
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
    }

    abstract fun getLabel(): String

    abstract fun getName(): String

    @Throws(IOException::class)
    abstract fun writeTo(writer: StringWriter, options: RenderOptions, indent: String, depth: Int)

    abstract fun subscribeActual(observer: CompletionObserver)
}
