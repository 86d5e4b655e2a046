/*
 * Robolectric tests for the apps launcher. Selecting MainActivity's apps item starts
 * ZappAppActivity with ZappLauncherFragment named in its fragmentClass extra, and the tests build
 * that activity from the captured intent. Views are found by walking the window's decor view, and
 * pages are identified by the URL or data their shown ZappWebView last loaded. The tests cover
 * opening an app's page over the list and then in its own screen, routing before the first resume,
 * back handling for launcher and app pages, and error pages. Some steps reach the launcher
 * component through its lazy delegate field, or call the view models and ZappLauncherLogic
 * directly.
 */
package us.zoom.zapp.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import us.zoom.proguard.ZappAppInfo
import us.zoom.proguard.ZappLauncherLogic
import us.zoom.proguard.ZappStartArguments
import us.zoom.proguard.ZappWebViewManager
import us.zoom.videomeetings.R
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappWebView
import us.zoom.zapp.viewmodel.ZappCallBackViewModel
import us.zoom.zapp.viewmodel.ZappUIViewModel

@RunWith(RobolectricTestRunner::class)
class ZappLauncherTest {
    /**
     * The Notes entry's page URL, expected both when Notes is added by hand and when it is listed
     * by the launcher.
     */
    private val notesUrl = "https://apps.example.com/notes"

    /**
     * With resume false the launcher is only created and started, which is the state the routing
     * test needs.
     */
    private fun openLauncher(resume: Boolean = true): ZappAppActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<NavigationView>(com.tornevo.core.R.id.nav_view)!!.menu
        main.onNavigationItemSelected(menu.findItem(com.tornevo.core.R.id.nav_apps))
        val intent = shadowOf(main).nextStartedActivity
        // The launcher is reached only through this extra, so the assertion guards that the
        // navigation item still picks the launcher fragment.
        assertEquals(ZappLauncherFragment::class.java.name, intent.getStringExtra("fragmentClass"))
        val controller = Robolectric.buildActivity(ZappAppActivity::class.java, intent).create().start()
        if (resume) {
            controller.resume().visible()
        }
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /**
     * Pre-order list of the view and all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * isShown is true only when the view and every ancestor are visible and the view is attached.
     */
    private fun shown(view: View): Boolean = view.isShown

    private fun tap(activity: Activity, text: String) {
        // Clicks the first shown TextView with exactly this text, failing with
        // NoSuchElementException if none exists, then idles so the click's effects land.
        views(activity.window.decorView).first { it is TextView && it.text.toString() == text && shown(it) }.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && shown(it) }.map { (it as TextView).text.toString() }

    /**
     * Returns null both when no web view is shown and when more than one is.
     */
    private fun shownPage(activity: Activity): ZappWebView? =
        views(activity.window.decorView).filterIsInstance<ZappWebView>().singleOrNull { shown(it) }

    private fun launcherComponent(activity: ZappAppActivity): ZappLauncherComponent {
        // The Kotlin lazy delegate is read through its backing field; reading value creates the
        // component if needed. This fails if the property is renamed or is no longer a lazy.
        val field = ZappLauncherFragment::class.java.getDeclaredField("mainUIComponent\$delegate")
        field.isAccessible = true
        return (field.get(activity.findMainFragment()) as Lazy<*>).value as ZappLauncherComponent
    }

    @Test
    fun appsListsTheLabAppsAndOpensAnAppsPage() {
        val launcher = openLauncher()
        assertTrue(texts(launcher).containsAll(listOf("Apps", "Notes", "Whiteboard")))

        // The first tap shows the app's page in the launcher, over the list.
        tap(launcher, "Notes")
        assertEquals(notesUrl, shadowOf(shownPage(launcher)).lastLoadedUrl)
        // The page covers the list, so other app names are no longer shown.
        assertTrue("Whiteboard" !in texts(launcher))

        // Home shows the list again; a tap on an app whose page the launcher holds opens it in its own screen.
        tap(launcher, "Home")
        assertNull(shownPage(launcher))
        tap(launcher, "Notes")
        // With the page already held by the launcher, the tap starts a new activity rather than
        // showing the page in place.
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(ZappAppFragment::class.java.name, intent.getStringExtra("fragmentClass"))
        // The captured intent is replayed so the app screen is built exactly as the launcher
        // requested.
        val app = Robolectric.buildActivity(ZappAppActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(app.findMainFragment() is ZappAppFragment)
        assertEquals("Notes", app.findViewById<TextView>(R.id.zappTitle)!!.text.toString())
        assertEquals(notesUrl, shadowOf(shownPage(app)).lastLoadedUrl)
    }

    @Test
    fun anAppIsRoutedToTheLauncherPageUntilTheLauncherIsReady() {
        // Before its first resume the launcher has not opened its start page.
        val launcher = openLauncher(resume = false)
        val component = launcherComponent(launcher)
        // The app is registered by hand because the launcher, not yet resumed, has not listed it.
        ZappUIViewModel.getInstance(ZappAppInst.PT_INST).addApp(ZappAppInfo("lab.notes", "Notes", notesUrl))
        component.onAppClicked("lab.notes")
        ShadowLooper.idleMainLooper()
        // No container layout was created and the list stays visible, so the click did not open a
        // page in the launcher yet.
        assertNull(component.zappContainerManager.containerLayout)
        assertEquals(View.VISIBLE, launcher.findViewById<View>(R.id.zappLauncherAppList)!!.visibility)
    }

    @Test
    fun backReloadsTheLaunchersPageUnlessItsHomeIsShown() {
        val launcher = openLauncher()
        val ownPage = "https://apps.example.com/launcher?tab=mine"
        // Using the LAUNCHER_PAGE name as the app id makes this the launcher's own page, loaded at
        // ownPage in its container.
        ZappCallBackViewModel.getInstance(ZappAppInst.PT_INST).showDetailPage(
            ZappProtos.ZappContext.newBuilder().setAppId(ZappStartPageType.LAUNCHER_PAGE.name).setHomeUrl(ownPage).build()
        )
        ShadowLooper.idleMainLooper()
        val page = shownPage(launcher)!!
        assertEquals(ownPage, shadowOf(page).lastLoadedUrl)

        // The launcher's own page is shown: back returns to the list without loading anything.
        launcher.onBackPressedDispatcher.onBackPressed()
        assertNull(shownPage(launcher))
        assertTrue(texts(launcher).contains("Notes"))
        // Back returned to the list without a new load, so the last URL is still ownPage.
        assertEquals(ownPage, shadowOf(page).lastLoadedUrl)

        // An app's page is shown: back loads that page again in the launcher's own container.
        tap(launcher, "Whiteboard")
        launcher.onBackPressedDispatcher.onBackPressed()
        // The same web view object is reused, now loaded with the whiteboard page instead of
        // ownPage.
        assertEquals(page, shownPage(launcher))
        assertEquals("https://apps.example.com/whiteboard", shadowOf(page).lastLoadedUrl)

        // Over the app list back closes the launcher.
        tap(launcher, "Home")
        launcher.onBackPressedDispatcher.onBackPressed()
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun theNeedRestartPageIsShownInPlaceOfAUrl() {
        val launcher = openLauncher()
        val logic = ZappLauncherLogic(launcherComponent(launcher))
        // An error: URL is rendered as data with a base URL rather than loaded, so lastLoadedUrl
        // stays null.
        val webView = logic.openUrl(ZappWebViewManager(launcher), "lab.notes", "error:need_restart", null)
        assertNull(shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("Restart the app to use this page."))
    }

    @Test
    fun anAppPageWithoutAKnownHomeUrlSaysItCouldNotBeOpened() {
        // Builds the app screen's intent by hand, with an app id that has no known home URL.
        val intent = android.content.Intent().putExtra("fragmentClass", ZappAppFragment::class.java.name)
            .putExtra("fragmentArguments", android.os.Bundle().apply {
                putParcelable("ZAPP_START_ARGUMENTS", ZappStartArguments(ZappAppInst.PT_INST, ZappStartPageType.APP_PAGE, "unknown.app", null))
            })
        val app = Robolectric.buildActivity(ZappAppActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertNull(shownPage(app))
        // Eleven seconds of looper time let delayed posts run; only after them does the
        // placeholder show the failure text.
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("The app could not be opened.", app.findViewById<TextView>(R.id.zappPlaceholder)!!.text.toString())
    }
}
