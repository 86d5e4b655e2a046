/*
 * Lists the classes from the folder-contents call and lets each be downloaded and played offline.
 * onCreateView fills the shared classes list from the API and sets up the unzip helper. A row tap
 * goes to open, which either plays an already unpacked playlist or downloads the class zip into
 * the cache on a plain thread and then hands it to the helper on the main thread. The fragment is
 * its own completion callback: onComplete shows a toast and rebinds the rows. Each row re-checks
 * the disk for its playlist, so the offline label needs no stored flag.
 */
package com.tornevo.core.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.dispatch2.ActionHandler
import com.tornevo.core.R
import com.tornevo.core.activity.OfflinePlayerActivity
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.AllRecordResponse
import download.DownloadRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import support.net.CompletionCallback
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * The classes offered for offline viewing (the DOWNLOADS tab): the server's folder of classes with their packs
 * (get/folder_contentsv2). A tap on a class fetches its pack (a zip) and unpacks it (ActionHandler.downloadAndUnzip,
 * which offers a retry when space is short); a tap on a downloaded class plays it offline (OfflinePlayerActivity).
 */
class DownloadsFragment : Fragment(), CompletionCallback {
    lateinit var recyclerView: RecyclerView
    lateinit var unzipper: ActionHandler
    /**
     * The adapter and the API callback share this list. Each response replaces its contents
     * wholesale, and the adapter is then told that everything changed.
     */
    val classes: MutableList<AllRecordModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_screen, container, false)
        val progress = view.requireViewById<View>(R.id.list_progress)
        recyclerView = view.requireViewById(R.id.list_recycler)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = ClassAdapter()
        // Pull-to-refresh is disabled, so the list loads only once per view creation.
        view.requireViewById<View>(R.id.list_swipe).isEnabled = false
        // The unzip helper keeps the targets it is unpacking now
        unzipper = ActionHandler(view).also { it.second = ConcurrentHashMap<String, DownloadRequest>() }
        ApiClient.getInstance().channelApi.getFolderContents(HashMap()).enqueue(object : Callback<AllRecordResponse> {
            override fun onResponse(call: Call<AllRecordResponse>, response: Response<AllRecordResponse>) {
                progress.visibility = View.GONE
                classes.clear()
                // A missing body or null data gives an empty list, which shows the empty view. An
                // error status also arrives here without a body, so it shows the empty view rather
                // than the load-failed message.
                classes.addAll(response.body()?.data.orEmpty())
                recyclerView.visibility = if (classes.isEmpty()) View.GONE else View.VISIBLE
                view.requireViewById<View>(R.id.list_empty).visibility = if (classes.isEmpty()) View.VISIBLE else View.GONE
                recyclerView.adapter!!.notifyDataSetChanged()
            }

            override fun onFailure(call: Call<AllRecordResponse>, t: Throwable) {
                progress.visibility = View.GONE
                view.requireViewById<TextView>(R.id.list_message).apply {
                    setText(R.string.load_failed)
                    visibility = View.VISIBLE
                }
            }
        })
        return view
    }

    /** Where a class's pack is unpacked, and its playlist there. */
    private fun playlist(record: AllRecordModel) = File(File(requireContext().getExternalFilesDir("offline"), record.id!!), "index.m3u8")

    private fun open(record: AllRecordModel) {
        val playlist = playlist(record)
        // A finished unpack is recognised only by the playlist file existing. A partial folder
        // without it leads to a fresh download.
        if (playlist.isFile) {
            startActivity(Intent(requireContext(), OfflinePlayerActivity::class.java)
                .putExtra(OfflinePlayerActivity.PLAYLIST, playlist.absolutePath))
            return
        }
        val context = requireContext()
        // The zip is named after the class id, so tapping the same class again writes over the
        // same cache file.
        val zip = File(context.cacheDir, record.id + ".zip")
        // Network I/O may not run on the main thread, so the fetch runs on a new thread.
        // runCatching turns a null or malformed link or an I/O error into a failed result instead
        // of an uncaught exception.
        Thread {
            val fetched = runCatching { URL(record.downloadLink).openStream().use { input -> zip.outputStream().use { input.copyTo(it) } } }
            // Posting to the RecyclerView returns the result to the main thread before the unzip
            // helper or a toast is used.
            recyclerView.post {
                if (fetched.isSuccess) {
                    // The fragment is passed as the callback, so the unzip outcome arrives in
                    // onComplete. The target is the same folder that playlist() looks in.
                    unzipper.downloadAndUnzip(zip, playlist.parentFile, this, DownloadRequest(), context)
                } else {
                    onComplete(false, null)
                }
            }
        }.start()
    }

    /** A pack is unpacked (or failed): the user is told, and the list shows which classes are downloaded. */
    override fun onComplete(result: Boolean, operation: DownloadRequest?) {
        // Returns quietly once the fragment is detached, since a download can finish after the
        // user has left the tab.
        val context = context ?: return
        Toast.makeText(context, if (result) R.string.download_pack_done else R.string.download_pack_failed, Toast.LENGTH_SHORT).show()
        // Rebinding every row re-runs the playlist check, which is how a newly unpacked class
        // gains its offline label.
        recyclerView.adapter!!.notifyDataSetChanged()
    }

    private inner class ClassAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows are plain padded TextViews built in code, and there is a single view type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            setPadding(32, 32, 32, 32)
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val record = classes[position]
            (holder.itemView as TextView).text =
                if (playlist(record).isFile) getString(R.string.download_pack_offline, record.title) else record.title
            // The listener is reset on every bind, so a recycled row opens the class it currently
            // shows.
            holder.itemView.setOnClickListener { open(record) }
        }

        override fun getItemCount() = classes.size
    }
}
