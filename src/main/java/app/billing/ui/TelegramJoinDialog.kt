/*
 * Dialog that shows a course's Telegram invite link with open, copy, retry and close controls.
 * onCreate inflates the layout and fails fast if any needed view is missing. It gathers the views
 * into a LinkViewHolder and routes the four controls through CourseDialogClickListener action
 * codes 0 to 3. The response code given at construction picks the first screen: 200 with a link
 * shows progress and hands the link to a delayed ActionRunnable, 404 shows the retry layout, and
 * anything else dismisses the dialog. The retry action passes this dialog to the fetch as its
 * TelegramShareView, and stayOnTheDialog applies similar rules to a later answer but never
 * dismisses.
 */
package app.billing.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.binding.LinkViewHolder
import app.dispatch.ActionRunnable
import support.net.WorkerRunnable
import app.view.contract.TelegramShareView
import app.views.ViewLookup
import com.tornevo.core.R
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.TelegramShare
import com.tornevo.core.viewmodel.FolderCourseViewModel

class TelegramJoinDialog(
    activity: CustomAppCompatActivity,
    val course: CourseModel?,
    val viewModel: FolderCourseViewModel,
    val telegramShare: TelegramShare?,
    val responseCode: Int?
) : Dialog(activity), TelegramShareView {

    /**
     * Assigned only in onCreate. The click listeners and stayOnTheDialog read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LinkViewHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_telegram_join, null, false)

        // Each required view is looked up the same way: a missing id throws a NullPointerException
        // naming the resource, instead of failing later when the view is used.
        val copyButton = (ViewLookup.findChildViewById(R.id.copyButton, view) as ImageView?) ?: run {
            val resName = view.resources.getResourceName(R.id.copyButton)
            throw NullPointerException("Missing required view with ID: " + resName)
        }
        val openButton = (ViewLookup.findChildViewById(R.id.open_button, view) as Button?) ?: run {
            val resName = view.resources.getResourceName(R.id.open_button)
            throw NullPointerException("Missing required view with ID: " + resName)
        }
        val progressLayout = (ViewLookup.findChildViewById(R.id.progress_layout, view) as LinearLayout?) ?: run {
            val resName = view.resources.getResourceName(R.id.progress_layout)
            throw NullPointerException("Missing required view with ID: " + resName)
        }
        val contentLayout = (ViewLookup.findChildViewById(R.id.content_layout, view) as LinearLayout?) ?: run {
            val resName = view.resources.getResourceName(R.id.content_layout)
            throw NullPointerException("Missing required view with ID: " + resName)
        }
        val retryButton = (ViewLookup.findChildViewById(R.id.retry_button, view) as Button?) ?: run {
            val resName = view.resources.getResourceName(R.id.retry_button)
            throw NullPointerException("Missing required view with ID: " + resName)
        }
        val retryLayout = (ViewLookup.findChildViewById(R.id.retry_layout, view) as LinearLayout?) ?: run {
            val resName = view.resources.getResourceName(R.id.retry_layout)
            throw NullPointerException("Missing required view with ID: " + resName)
        }
        val closeButton = (ViewLookup.findChildViewById(R.id.close_button, view) as ImageView?) ?: run {
            val resName = view.resources.getResourceName(R.id.close_button)
            throw NullPointerException("Missing required view with ID: " + resName)
        }
        val linkText = (ViewLookup.findChildViewById(R.id.link_text, view) as TextView?) ?: run {
            val resName = view.resources.getResourceName(R.id.link_text)
            throw NullPointerException("Missing required view with ID: " + resName)
        }
        // Only checked for presence, not kept in the binding
        (ViewLookup.findChildViewById(R.id.section_2_text_view, view) as TextView?) ?: run {
            val resName = view.resources.getResourceName(R.id.section_2_text_view)
            throw NullPointerException("Missing required view with ID: " + resName)
        }

        // The layout's root must be a CardView, or this cast throws ClassCastException.
        val root = view as CardView
        binding = LinkViewHolder(
            root,
            copyButton,
            openButton,
            progressLayout,
            contentLayout,
            retryButton,
            retryLayout,
            closeButton,
            linkText
        )
        
        setContentView(root)
        // The dialog can't be cancelled while the link loads. Only the 404 and error branches
        // below make it cancelable.
        setCancelable(false)
        
        (binding.linkText as TextView).setOnClickListener(CourseDialogClickListener(this, 0))
        (binding.openButton as Button).setOnClickListener(CourseDialogClickListener(this, 1))
        (binding.retryButton as Button).setOnClickListener(CourseDialogClickListener(this, 2))
        (binding.copyButton as ImageView).setOnClickListener(CourseDialogClickListener(this, 3))
        (binding.closeButton as ImageView).setOnClickListener { dismiss() }
        
        setCancelable(false)
        
        // Worked cases: 200 with an invite link shows progress, and 200 without one changes
        // nothing, leaving the layouts as inflated. 404 shows the retry screen, and null or any
        // other code, such as 500, dismisses the dialog right after creation.
        if (responseCode == null || responseCode != 200) {
            if (responseCode != null && responseCode == 404) {
                (binding.contentLayout as LinearLayout).visibility = View.GONE
                (binding.retryLayout as LinearLayout).visibility = View.VISIBLE
                (binding.progressLayout as LinearLayout).visibility = View.GONE
                // Lets the user leave the retry screen with back or an outside tap.
                setCancelable(true)
            } else {
                setCancelable(true)
                dismiss()
            }
        } else {
            val inviteLink = telegramShare?.inviteLink
            if (inviteLink != null) {
                (binding.progressLayout as LinearLayout).visibility = View.VISIBLE
                (binding.contentLayout as LinearLayout).visibility = View.GONE
                (binding.retryLayout as LinearLayout).visibility = View.GONE
                // Runs on the main thread after 3000 ms, so the progress layout stays visible at
                // least that long before ActionRunnable receives the binding, link and dialog.
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(binding, inviteLink, this, 2), 3000)
            }
        }
    }

    /**
     * Unlike onCreate, a non-200 answer other than 404 leaves the screen as it is. Cancelability
     * is never changed here, so after a retry the dialog can stay on its progress layout.
     */
    override fun stayOnTheDialog(telegramShare: TelegramShare?, responseCode: Int?) {
        if (responseCode == null || responseCode != 200) {
            if (responseCode != null && responseCode == 404) {
                (binding.contentLayout as LinearLayout).visibility = View.GONE
                (binding.retryLayout as LinearLayout).visibility = View.VISIBLE
                (binding.progressLayout as LinearLayout).visibility = View.GONE
            }
        } else {
            val inviteLink = telegramShare?.inviteLink
            if (inviteLink != null) {
                val link = inviteLink
                (binding.progressLayout as LinearLayout).visibility = View.VISIBLE
                (binding.contentLayout as LinearLayout).visibility = View.GONE
                (binding.retryLayout as LinearLayout).visibility = View.GONE
                // This uses a different runnable from onCreate (WorkerRunnable kind 11), and it gets no reference to
                // the dialog.
                Handler(Looper.getMainLooper()).postDelayed(WorkerRunnable(11, binding, link), 3000)
            }
        }
    }

    /**
     * The remaining TelegramShareView callbacks do nothing in this dialog.
     */
    override fun addedFreePurchase() {}
    override fun showToast(message: String?) {}
    override fun setLayoutForNoResult(message: String?) {}
    override fun logout() {}
    override fun showPleaseWaitDialog() {}
    override fun dismissPleaseWaitDialog() {}
    override fun checkResult(status: String?, message: String?, code: Int, extra: String?) {}
    override fun jwtTokenGenerated(jwt: String?, zoomWeb: String?, zoomType: String?) {}
    override fun openZoomMeeting(userid: String?, meetingID: String?) {}
    override fun openTelegramDialog(telegramShare: TelegramShare?, responseCode: Int?) {}
}
