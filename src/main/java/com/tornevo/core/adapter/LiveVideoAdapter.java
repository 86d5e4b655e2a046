package com.tornevo.core.adapter;

import com.tornevo.core.model.AdapterFolderCourseChatModel;

/** The live-stream list of a folder course: a live row's tap plays the stream through its listener. */
public class LiveVideoAdapter {
    public PlaybackListener playbackListener;

    /** The screen that plays a live stream. */
    public interface PlaybackListener {
        void playLiveVideo(AdapterFolderCourseChatModel stream, int position);
    }
}
