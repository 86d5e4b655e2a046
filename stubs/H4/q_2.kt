package H4

import android.content.Context
import android.net.ConnectivityManager

/** Stand-in for the download library's network helper: whether the device has a connected network. */
object q_2 {
    @JvmStatic
    fun n(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetwork != null
    }
}
