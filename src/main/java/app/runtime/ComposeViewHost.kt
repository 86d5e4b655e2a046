@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.runtime

import androidx.compose.ui.platform.AndroidComposeView

/** What hosts a composition in a view: the compose view it draws in. */
interface ComposeViewHost {
    /**
     * The view the hosted composition draws into.
     */
    val composeView: AndroidComposeView
}
