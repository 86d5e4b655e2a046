/*
 * One click handler serves four views of TelegramJoinDialog, with action choosing the behavior.
 * Action 0 opens the link text's URL, action 1 forwards to the link text's click, action 2 shows
 * progress and fetches the link again, and any other value copies the link. It reads views from
 * the dialog's binding, so it must only run after the dialog's onCreate has built that binding.
 */
package app.billing.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

class CourseDialogClickListener(
    private val dialog: TelegramJoinDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val context = dialog.context
                val linkViewHolder = dialog.binding
                val url = (linkViewHolder.linkText as TextView).text.toString()
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                // Open the link in the Telegram app when it is installed
                try {
                    // getPackageInfo throws when Telegram is not installed. The URL then opens in
                    // whatever app handles it, and the Telegram-bound intent is never used.
                    context.packageManager.getPackageInfo("org.telegram.messenger", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    return
                }
                intent.setPackage("org.telegram.messenger")
                context.startActivity(intent)
            }
            1 -> {
                // This has the same outcome as tapping the link text, which is action 0.
                val linkViewHolder = dialog.binding
                (linkViewHolder.linkText as TextView).callOnClick()
            }
            2 -> {
                val linkViewHolder = dialog.binding
                (linkViewHolder.retryLayout as LinearLayout).visibility = View.GONE
                (linkViewHolder.progressLayout as LinearLayout).visibility = View.VISIBLE
                // With no course this yields the string "null", which is still sent to the fetch.
                val courseId = dialog.course?.id.toString()
                dialog.viewModel.fetchTelegramLink(dialog, courseId, "10", true)
            }
            else -> {
                val context = dialog.context
                val linkViewHolder = dialog.binding
                val text = (linkViewHolder.linkText as TextView).text.toString().trim()
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied Link", text))
                Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
