package us.zoom.zmsg.view

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelStoreOwner

/** The chat's input that offers slash commands; it keeps the commands last found. */
class CommandEditText(context: Context) : AppCompatEditText(context) {
    /**
     * This list is kept across queries, and each onCommandResult replaces its whole content.
     */
    val commands = ArrayList<Any?>()

    companion object {
        /** A command query answered: its commands are the ones offered. */
        @JvmStatic
        fun onCommandResult(view: CommandEditText?, owner: ViewModelStoreOwner?, first: Int, second: Int, results: List<*>?) {
            // A null view ignores the result. Null results clear the list, which drops the
            // commands found earlier.
            view?.commands?.apply {
                clear()
                results?.let { addAll(it) }
            }
        }
    }
}
