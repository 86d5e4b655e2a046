/*
 * Registers AndroidX activity-result launchers for a fragment and lets callers start them later.
 * The constructor attaches a lifecycle observer. On ON_CREATE it builds one create-document
 * launcher per configured mime type, plus a permission launcher when a permission callback is set,
 * and each forwards its result to the callbacks in ContractsConfig. On ON_DESTROY it unregisters
 * them and removes itself. launch works only after ON_CREATE, because the documents map is first
 * assigned there.
 */
package us.zoom.hybrid

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityResultLauncher(
    private val fragment: Fragment,
    val config: ContractsConfig,
) {
    /**
     * Keyed by mime type and assigned on ON_CREATE, so reading it before then throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var documents: HashMap<String, androidx.activity.result.ActivityResultLauncher<String>>
    lateinit var permission: androidx.activity.result.ActivityResultLauncher<String>

    init {
        val lifecycle = fragment.lifecycle
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Registering here meets the AndroidX rule that registerForActivityResult runs
                    // before the fragment reaches STARTED.
                    Lifecycle.Event.ON_CREATE -> {
                        registerDocumentLaunchers()
                        config.permission?.let {
                            permission = fragment.registerForActivityResult(
                                ActivityResultContracts.RequestPermission()
                            ) { result -> config.permission?.invoke(result) }
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        unregisterLaunchers()
                        lifecycle.removeObserver(this)
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        })
    }

    private fun registerDocumentLaunchers() {
        // A config without a document entry still gets an empty map, so unregisterLaunchers and
        // launch never read an uninitialized property after ON_CREATE.
        documents = HashMap()
        config.document?.let { document ->
            document.mimeTypes.forEach {
                documents[it] = fragment.registerForActivityResult(ActivityResultContracts.CreateDocument(it)) { uri ->
                    document.result(uri)
                }
            }
        }
    }

    private fun unregisterLaunchers() {
        documents.forEach { it.value.unregister() }
        // The permission launcher is created only when the config has a permission callback, hence
        // the check.
        if (this::permission.isInitialized) {
            permission.unregister()
        }
    }

    /**
     * Only supports a single parameter transfer.
     */
    fun <T> launch(type: Type, input: T?, mimeType: String? = null) {
        when (type) {
            Type.DOCUMENT -> {
                // Does nothing for a null or non-String input, a null mime type, or a mime type
                // with no registered launcher; the input becomes the suggested document name.
                if (mimeType != null && input != null && input is String) {
                    documents[mimeType]?.launch(input)
                }
            }
            Type.PERMISSION -> {
                if (input != null && input is String && this::permission.isInitialized) {
                    permission.launch(input)
                }
            }
        }
    }

    enum class Type {
        DOCUMENT, PERMISSION
    }

    /**
     * Pairs a mime type with the launcher registered for it.
     */
    data class DocumentLauncher(
        private val mimeType: String,
        val launcher: androidx.activity.result.ActivityResultLauncher<String>
    )

    data class ContractsConfig(
        val document: DocumentConfig? = null,
        val permission: ((Boolean) -> Unit)? = null
    )

    data class DocumentConfig(
        val mimeTypes: ArrayList<String>,
        val result: ((Uri?) -> Unit)
    )
}
