package h3

import android.content.Context
import android.graphics.drawable.Drawable

// The image loader's request and result as u3.b_2's memory-cache kinds read them (the library keeps
// its own internal): own small types.

/** An image request: its context (a), memory cache policy (w), whether hardware bitmaps are allowed (j), its parameters (s), and whether an inexact size will do. */
class g_2(
    @JvmField val a: Context, @JvmField val w: CachePolicy, @JvmField val j: Boolean, @JvmField val s: Parameters,
    @JvmField val inexactSize: Boolean,
)

/** Whether a cache may be read. */
class CachePolicy(val readEnabled: Boolean)

/** A request's extra parameters (z). */
class Parameters(@JvmField val z: Map<String, Any?>)

/** A request's decode options: the context (a). */
class j(@JvmField val a: Context)

/** A request served from the memory cache: the drawable, where it came from, its keys and flags. */
class m_2(
    val drawable: Drawable, val request: g_2, val dataSource: Int, val memoryCacheKey: f3.a?, val diskCacheKey: String?,
    val isSampled: Boolean, val isPlaceholderCached: Boolean,
)
