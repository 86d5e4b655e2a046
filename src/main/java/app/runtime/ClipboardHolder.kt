/*
 * Fetches the system clipboard manager from the given context once, at construction, and keeps it.
 */
package app.runtime

import android.content.ClipboardManager
import android.content.Context

class ClipboardHolder(context: Context) : ClipboardApi {
    val clipboard: ClipboardManager =
        context.getSystemService("clipboard") as ClipboardManager
}
