/*
 * Supplies a function object that takes a Context and whose call has no effect.
 */
package app.preferences

import android.content.Context

object ContextInitializer : (Context) -> Unit {
    override fun invoke(context: Context) {
        // Does nothing.
    }
}
