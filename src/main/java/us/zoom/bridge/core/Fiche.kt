package us.zoom.bridge.core

import android.content.Context
import android.os.Bundle

/** One navigation request of the router: the route path, its extras and intent flags. */
class Fiche(private val path: String) {
    private val extras = Bundle()
    private var flags = 0
    private var context: Context? = null

    fun getPath(): String = path

    fun getExtras(): Bundle = extras

    fun getFlags(): Int = flags

    /**
     * Set only by navigate; calling this before navigate throws NullPointerException.
     */
    fun getContext(): Context = context!!

    /**
     * Flags are ORed in, so repeated calls add flags rather than replace them.
     */
    fun withFlags(flags: Int): Fiche = apply { this.flags = this.flags or flags }

    fun withString(key: String, value: String?): Fiche = apply { extras.putString(key, value) }

    fun withBoolean(key: String, value: Boolean): Fiche = apply { extras.putBoolean(key, value) }

    fun withBundle(key: String, value: Bundle?): Fiche = apply { extras.putBundle(key, value) }

    /**
     * Null is ignored; keys already present are overwritten.
     */
    fun withExtras(bundle: Bundle?): Fiche = apply { if (bundle != null) extras.putAll(bundle) }

    fun navigate(context: Context) {
        this.context = context
        Router.navigate(this)
    }
}
