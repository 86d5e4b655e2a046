package com.tornevo.core.adapter;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;

/** Gets the stream the user picked from a class's list of stream links. */
public interface RootViewProvider {
    /**
     * Gets the tapped row's stream and the record model its adapter was built with.
     */
    void onStreamSelected(LiveStreamModel liveStreamModel, AllRecordModel recordModel);
}
