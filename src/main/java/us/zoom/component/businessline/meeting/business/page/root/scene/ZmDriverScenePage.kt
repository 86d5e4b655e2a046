/*
 * Hosts a fragment from ZmDriverFragmentFactory inside a Compose page. MainPage embeds a
 * FragmentContainerView whose id is viewId. A DisposableEffect then adds the fragment under
 * fragmentTag into that container, reattaches it if it is detached, and detaches it when the
 * composable leaves. The fragment and view fields persist across compositions, so the same
 * instances are reused. onRequestClear removes the fragment and drops both references.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import android.view.View

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.FragmentTransactions
import us.zoom.proguard.ZmDriverController
import us.zoom.proguard.ZmDriverFragmentFactory

internal class ZmDriverScenePage(
    private val controller: ZmDriverController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parentPage) {
    companion object {
        private const val TAG = "ZmDriverScenePage"
    }

    private var fragment: Fragment? = null
    private var view: View? = null
    private val fragmentTag: String = "ZmDriverFragmentTag"
    /**
     * Generated once per page instance, so the container view and the add transaction refer to the
     * same id.
     */
    private val viewId: Int = View.generateViewId()

    override fun onRequestClear() {
        super.onRequestClear()
        (this.fragment ?: host.attachedActivity.supportFragmentManager.findFragmentByTag(fragmentTag))?.let {
            FragmentTransactions.startSafeTransaction(host.attachedActivity) {
                remove(it)
            }
        }
        fragment = null
        view = null
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        AndroidView(
            factory = { _ ->
                val fragmentContainerView = view ?: FragmentContainerView(host.attachedActivity).also {
                    it.id = viewId
                    view = it
                }
                fragmentContainerView
            },
            modifier = Modifier.fillMaxSize()
        )

        // Adds the driver fragment on first entry, re-attaches it if it was detached, and detaches it on dispose.
        DisposableEffect(Unit) {
            val attachedActivity = host.attachedActivity
            val fm = attachedActivity.supportFragmentManager
            val existingFragment = fm.findFragmentByTag(fragmentTag)
            // Nothing is registered under the tag, so the cached fragment, or a newly created one,
            // is added into the container with viewId.
            if (existingFragment == null) {
                val targetFragment = fragment ?: ZmDriverFragmentFactory.create().also {
                    fragment = it
                }
                FragmentTransactions.startSafeTransaction(attachedActivity) {
                    add(viewId, targetFragment, fragmentTag)
                }
            } else if (existingFragment.isDetached) {
                FragmentTransactions.startSafeTransaction(attachedActivity) {
                    attach(existingFragment)
                }
            }
            onDispose {
                attachedActivity.supportFragmentManager.findFragmentByTag(fragmentTag)?.let {
                    FragmentTransactions.startSafeTransaction(attachedActivity) {
                        detach(it)
                    }
                }
            }
        }
    }
}
