package us.zoom.zapp.customview.titlebar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.proguard.TitleBarAction
import us.zoom.proguard.ZappTitleBarConfig
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.titlebar.viewmodel.ZappTitleBarViewModel
import us.zoom.zapp.data.ZappAppInst

/**
 * An app page's title bar, put on top of the page's view: back, the title, home and the app buttons
 * (opened apps, share, more; not on the launcher), whose taps go to the fragment's title bar view model.
 */
class ZappTitleBarComponent(private val fragment: Fragment, private val zappAppInst: ZappAppInst) {
    private var titleBar: View? = null

    fun attach(parent: ViewGroup, config: ZappTitleBarConfig) {
        val bar = LayoutInflater.from(parent.context).inflate(R.layout.zm_zapp_title_bar, parent, false)
        // Index 0 puts the bar first in the parent, above the page's content.
        parent.addView(bar, 0)
        titleBar = bar
        // The fragment's own instance: anything else asking ViewModelProvider(fragment) for this
        // class gets the same one.
        val viewModel = ViewModelProvider(fragment)[ZappTitleBarViewModel::class.java]
        // requireViewById throws when the layout lacks the id, so a missing view fails here at
        // attach.
        val back = bar.requireViewById<View>(R.id.zappTitleBack)
        back.visibility = if (config.showBack) View.VISIBLE else View.GONE
        back.setOnClickListener { viewModel.onAction(TitleBarAction.TitleBarBack) }
        bar.requireViewById<View>(R.id.zappTitleHome).setOnClickListener { viewModel.onAction(TitleBarAction.TitleBarHome) }
        val appButtons = mapOf(
            R.id.zappTitleOpened to TitleBarAction.TitleBarOpened,
            R.id.zappTitleSent to TitleBarAction.TitleBarSent,
            R.id.zappTitleMore to TitleBarAction.TitleBarMore,
        ).map { (id, action) -> bar.requireViewById<View>(id).also { it.setOnClickListener { viewModel.onAction(action) } } }
        val title = bar.requireViewById<TextView>(R.id.zappTitle)
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while the view is STARTED; the StateFlow gives the latest state
                // on each restart.
                viewModel.titleBarState().collect { state ->
                    title.text = if (state.isLauncher) parent.context.getString(R.string.zm_zapp_title_apps) else state.title
                    // Opened, share and more hide together on the launcher; back and home always
                    // stay as they are.
                    appButtons.forEach { it.visibility = if (state.isLauncher) View.GONE else View.VISIBLE }
                }
            }
        }
    }

    /** Where the title bar ends, from the top of the page's view. */
    fun bottom(): Int = titleBar?.bottom ?: 0
}
