package us.zoom.proguard

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/** Resolves the prism kit's colours and drawables against the context's theme. */
class ColorResolverFactory private constructor() {
    /**
     * Id 0 means no resource and gives null instead of a lookup.
     */
    fun getDrawable(context: Context, id: Int): Drawable? =
        if (id == 0) null else AppCompatResources.getDrawable(context, id)

    /**
     * No guard for 0 here: id must name a real colour resource.
     */
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    fun getColorStateList(context: Context, id: Int): ColorStateList? =
        if (id == 0) null else AppCompatResources.getColorStateList(context, id)

    /** A colour attribute given as a resource is resolved through the theme; a literal is read as is. */
    fun getColorStateList(context: Context, a: TypedArray, index: Int): ColorStateList? {
        // An unset attribute gives null, so resolveColor falls back to defColorRes.
        if (!a.hasValue(index)) return null
        // 0 when the attribute holds a literal colour rather than a resource.
        val id = a.getResourceId(index, 0)
        // A resource goes through AppCompatResources so that theme attributes inside a selector
        // resolve; a literal is read straight from the array.
        return if (id != 0) getColorStateList(context, id) else a.getColorStateList(index)
    }

    /** The attribute's default colour, or the colour [defColorRes] when the attribute is unset. */
    fun resolveColor(context: Context, a: TypedArray, index: Int, defColorRes: Int): Int =
        getColorStateList(context, a, index)?.defaultColor ?: getColor(context, defColorRes)

    companion object {
        private val instance = ColorResolverFactory()

        @JvmStatic
        fun getInstance(): ColorResolverFactory = instance
    }
}
