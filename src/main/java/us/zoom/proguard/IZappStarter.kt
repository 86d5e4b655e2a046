package us.zoom.proguard

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import us.zoom.zapp.data.ZappAppInst

/** A fragment that shows app pages: its start arguments, instance and title bar. */
interface IZappStarter {
    val titleBarBottom: Int
    val zappAppInst: ZappAppInst
    val startPageInfo: ZappStartArguments

    /**
     * The fragment itself, for callers that hold only this interface.
     */
    fun fragment(): Fragment
}

/** An app page's fragment: it also answers its pages' file choosers. */
interface ZappFragmentHost : IZappStarter {
    fun fileChooserCallback(uris: Array<Uri>?)

    /**
     * WebView waits on filePathCallback; it must get exactly one answer, null when nothing was
     * chosen, or later choosers fail.
     */
    fun handleFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    )
}
