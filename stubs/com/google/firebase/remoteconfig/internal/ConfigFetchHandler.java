package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

/**
 * Stand-in for Remote Config's fetch handler (not served): its metadata, the backoff steps and a
 * fetch, which with no Remote Config server here answers that nothing was fetched.
 */
public class ConfigFetchHandler {
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(ConfigMetadataClient frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    public Task<FetchResponse> fetchIfCacheExpiredAndNotThrottled(Task<?> cachedFetchConfigsTask, long minimumFetchIntervalInSeconds, HashMap<String, String> customHeaders) {
        // Always fails, whatever is passed; Firebase's fetches once the cache expires.
        return Tasks.forException(new IllegalStateException("No Remote Config server"));
    }

    public static class FetchResponse {
    }
}
