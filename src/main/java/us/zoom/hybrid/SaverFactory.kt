/*
 * Keeps one ActivityResultLauncher and one pending SaverExternal per fragment in process-wide
 * maps, and drops both entries when that fragment is destroyed. support registers the launchers.
 * createSaver stores the newest saver for the fragment, replacing any earlier one. deliverUri
 * hands a created document's Uri to that stored saver.
 */
package us.zoom.hybrid

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object SaverFactory {
    val launchers = HashMap<Fragment, ActivityResultLauncher>()
    private val externals = HashMap<Fragment, SaverExternal>()

    fun support(fragment: Fragment, config: ActivityResultLauncher.ContractsConfig) {
        launchers[fragment] = ActivityResultLauncher(fragment, config)
        fragment.apply {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        launchers.remove(this@apply)
                        externals.remove(this@apply)
                        lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    fun saveData(fragment: Fragment, data: ByteArray): SaverExternal {
        return createSaver(fragment, data)
    }

    fun createSaver(
        fragment: Fragment,
        data: ByteArray,
        fileName: String? = null,
        originMimeType: String = ""
    ): SaverExternal {
        val external = SaverExternal(fragment, SaverExternal.Info(data, fileName, originMimeType))
        externals[fragment] = external
        return external
    }

    /**
     * Declared as an extension inside the object, so callers need SaverFactory as the receiver; a
     * null Uri, or a fragment with no stored saver, is ignored.
     */
    fun SaverFactory.deliverUri(fragment: Fragment, uri: Uri?) {
        uri?.let {
            externals[fragment]?.processCreateDocumentAction(it)
        }
    }
}
