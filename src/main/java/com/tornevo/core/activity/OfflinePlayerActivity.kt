package com.tornevo.core.activity

import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import support.net.LocalFileHandler

/**
 * The offline player (a downloaded class, opened from the Downloads screen): it runs the local HLS file server
 * (LocalFileHandler) on a free port while it is open, serving only the folder of offline classes, and plays the
 * class's playlist from the files on disk through it.
 */
class OfflinePlayerActivity : CustomAppCompatActivity() {
    lateinit var server: LocalFileHandler
    lateinit var videoView: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        server = LocalFileHandler(0, getExternalFilesDir("offline")!!)
        server.start()
        videoView = VideoView(this)
        setContentView(videoView)
        videoView.setVideoURI(Uri.parse("http://127.0.0.1:" + server.listeningPort).buildUpon()
            .path(intent.getStringExtra(PLAYLIST)).build())
        videoView.start()
    }

    override fun onDestroy() {
        server.stop()
        super.onDestroy()
    }

    companion object {
        /** The extra naming the downloaded class's playlist file (.m3u8). */
        const val PLAYLIST = "playlist"
    }
}
